/*
 * Dagger factory for the ScreeningServicesConfig from ScreeningServicesElementModule. It has no
 * dependencies, so one shared factory object serves every caller.
 */
package net.wellenix.android.vsonline.core.account.context.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig;

/**
 * Supplies the base screening services configuration.
 */
public final class ScreeningServicesElementModule_ProvideScreeningServicesConfigFactory implements Factory<ScreeningServicesConfig> {
  @Override
  public ScreeningServicesConfig get() {
    return provideScreeningServicesConfig();
  }

  public static ScreeningServicesElementModule_ProvideScreeningServicesConfigFactory create() {
    // InstanceHolder is loaded only on the first create(), which makes the single instance lazy
    // and thread-safe through class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static ScreeningServicesConfig provideScreeningServicesConfig() {
    // Calls the module again on every get(). A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreeningServicesElementModule.provideScreeningServicesConfig());
  }

  private static final class InstanceHolder {
    private static final ScreeningServicesElementModule_ProvideScreeningServicesConfigFactory INSTANCE = new ScreeningServicesElementModule_ProvideScreeningServicesConfigFactory();
  }
}
