/*
 * Dagger factory that asks ScreeningServicesElementModule for the element factory, given the
 * Application and the screening config. In the account component it sits behind DoubleCheck, so
 * the module method runs once per component and every login shares the returned element factory.
 * The Application comes from the component's dependencies and the config from its unscoped
 * provider.
 */
package net.wellenix.android.vsonline.core.account.context.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.app.Application;
import net.wellenix.android.vsonline.core.account.context.AccountContextElement;
import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig;

/**
 * Supplies the per-account element factory that builds a screening services store for each login.
 */
public final class ScreeningServicesElementModule_ProvideScreeningServicesElementFactoryFactory implements Factory<AccountContextElement.Factory<String, AccountContextElement>> {
  private final Provider<Application> applicationProvider;

  private final Provider<ScreeningServicesConfig> configurationProvider;

  public ScreeningServicesElementModule_ProvideScreeningServicesElementFactoryFactory(Provider<Application> applicationProvider, Provider<ScreeningServicesConfig> configurationProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AccountContextElement.Factory<String, AccountContextElement> get() {
    // Both inputs are resolved before the module call. A null from the Application adapter, the
    // config factory or the module itself stops with NullPointerException.
    return provideScreeningServicesElementFactory(applicationProvider.get(), configurationProvider.get());
  }

  public static ScreeningServicesElementModule_ProvideScreeningServicesElementFactoryFactory create(Provider<Application> applicationProvider, Provider<ScreeningServicesConfig> configurationProvider) {
    return new ScreeningServicesElementModule_ProvideScreeningServicesElementFactoryFactory(applicationProvider, configurationProvider);
  }

  /**
   * Static form that bypasses the providers, with the same null check on the module's result.
   */
  public static AccountContextElement.Factory<String, AccountContextElement> provideScreeningServicesElementFactory(Application application, ScreeningServicesConfig configuration) {
    return Preconditions.checkNotNullFromProvides(ScreeningServicesElementModule.provideScreeningServicesElementFactory(application, configuration));
  }
}
