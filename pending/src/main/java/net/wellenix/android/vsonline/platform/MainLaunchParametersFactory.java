package net.wellenix.android.vsonline.platform;

import x9.a_2;

import y9.u_2;

final class MainLaunchParametersFactory extends u_2 implements a_2 {
  public static final MainLaunchParametersFactory INSTANCE = new MainLaunchParametersFactory();

  MainLaunchParametersFactory() {
    super(0);
  }

  /**
   * Creates the parameters handed to the launch binding
   */
  @Override
  public final MainLaunchParameters B() {
    return new MainLaunchParameters();
  }
}
