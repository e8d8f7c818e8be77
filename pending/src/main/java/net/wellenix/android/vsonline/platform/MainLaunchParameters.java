/*
 * Supplies two fixed strings as the primary and secondary values of the launch parameters that
 * MainActivity binds to its launch controller. Every instance returns the same constants.
 */
package net.wellenix.android.vsonline.platform;

import launch.LaunchParameters;

public final class MainLaunchParameters implements LaunchParameters {
  @Override
  public String getPrimaryValue() {
    return "hSC9D1ESN9v2vrznLP3vwKXQvdbJIUcCpzMiAX3IdEkjfkbqpYVZrEb7LKnoZhcVt5/MLBIM0PTA9V/NtGLmNNJxnjMp5oI4A3rjWEq+L+yK+qi/sKMM97+LYEAKdOS8kMWjno96u3K4Pl0rokuOWc3RVNEDoLoO9xlgFAPTq1c=";
  }

  @Override
  public String getSecondaryValue() {
    return "ErupgKXxStzk2HIyDsq7re+uyTtUx+rW859ZFt61p0msYlj7P5Y51B5k33Kv01yLVWGbbKzamwdOa1+5UjGgV5iGG6GNtK5lr5IYX6g4UsmvmkXWElahAe+nbfcXbpryiLnQGFBN1mbTm5fMWWL3Ja1FTUf27RXaw2/unI75TbU=";
  }

  MainLaunchParameters() {}
}
