/*
 * Acts as the initializer for MainActivity's lazy launch parameters. The shared INSTANCE is handed
 * to LazyKt.lazy, and each invoke builds a fresh MainLaunchParameters.
 */
package net.wellenix.android.vsonline.platform;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class MainLaunchParametersFactory extends Lambda implements Function0 {
  public static final MainLaunchParametersFactory INSTANCE = new MainLaunchParametersFactory();

  MainLaunchParametersFactory() {
    super(0);
  }

  /**
   * Creates the parameters handed to the launch binding
   */
  @Override
  public final MainLaunchParameters invoke() {
    return new MainLaunchParameters();
  }
}
