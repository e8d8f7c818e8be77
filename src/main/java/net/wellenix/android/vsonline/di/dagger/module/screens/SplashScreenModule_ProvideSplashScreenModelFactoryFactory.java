/*
 * Produces the ViewModelFactory<SplashScreenModel> from an EventBus and a CheckAccountUseCase
 * through the SplashScreenModule instance. With the CheckAccountUseCase factory and the
 * SplashScreenModel factory it forms a chain: the check-account use case feeds this factory, and
 * this factory's result feeds the splash view model. The constructor only stores references, and
 * get() resolves both providers on each call.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.accounts.usecase.CheckAccountUseCase;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.SplashScreenModel;

public final class SplashScreenModule_ProvideSplashScreenModelFactoryFactory implements Factory<ViewModelFactory<SplashScreenModel>> {
  private final SplashScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the CheckAccountUseCase; each get() here calls it once.
   */
  private final Provider<CheckAccountUseCase> checkAccountProvider;

  public SplashScreenModule_ProvideSplashScreenModelFactoryFactory(SplashScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<CheckAccountUseCase> checkAccountProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.checkAccountProvider = checkAccountProvider;
  }

  @Override
  public ViewModelFactory<SplashScreenModel> get() {
    // Event bus first, then the check-account use case, matching the module method's parameters.
    return provideSplashScreenModelFactory(module, eventBusProvider.get(), checkAccountProvider.get());
  }

  public static SplashScreenModule_ProvideSplashScreenModelFactoryFactory create(
      SplashScreenModule module, Provider<EventBus> eventBusProvider,
      Provider<CheckAccountUseCase> checkAccountProvider) {
    return new SplashScreenModule_ProvideSplashScreenModelFactoryFactory(module, eventBusProvider, checkAccountProvider);
  }

  public static ViewModelFactory<SplashScreenModel> provideSplashScreenModelFactory(
      SplashScreenModule instance, EventBus eventBus, CheckAccountUseCase checkAccountUseCase) {
    // Null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashScreenModelFactory(eventBus, checkAccountUseCase));
  }
}
