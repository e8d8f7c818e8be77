/*
 * Builds the ViewModelFactory<SessionViewModel> from six dependencies: an EventBus, a
 * CloudWatchDog, GetActiveAccountUseCase, LogoutUseCase, SyncUseCaseLegacy and
 * SyncWithCloudUseCaseLegacy. On every get() call each provider is resolved, and the results are
 * passed in that order to provideSessionViewModelFactory on the stored MainScreenModule. A null
 * result raises a NullPointerException instead of reaching callers.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.accounts.usecase.GetActiveAccountUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.LogoutUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncUseCaseLegacy;
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncWithCloudUseCaseLegacy;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.presentation.viewmodel.SessionViewModel;

@SuppressWarnings("ALL")
public final class MainScreenModule_ProvideSessionViewModelFactoryFactory implements Factory<ViewModelFactory<SessionViewModel>> {
  /**
   * This field holds the module instance needed for the non-static provideSessionViewModelFactory
   * call. It is set once in the constructor.
   */
  private final MainScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<GetActiveAccountUseCase> getActiveAccountProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  /**
   * There are two separate sync use case types, each with its own provider. They are passed after
   * logout, with SyncUseCaseLegacy before SyncWithCloudUseCaseLegacy.
   */
  private final Provider<SyncUseCaseLegacy> syncUseCaseLegacyProvider;

  private final Provider<SyncWithCloudUseCaseLegacy> syncWithCloudUseCaseLegacyProvider;

  public MainScreenModule_ProvideSessionViewModelFactoryFactory(MainScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<GetActiveAccountUseCase> getActiveAccountProvider,
      Provider<LogoutUseCase> logoutProvider, Provider<SyncUseCaseLegacy> syncUseCaseLegacyProvider,
      Provider<SyncWithCloudUseCaseLegacy> syncWithCloudUseCaseLegacyProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.logoutProvider = logoutProvider;
    this.syncUseCaseLegacyProvider = syncUseCaseLegacyProvider;
    this.syncWithCloudUseCaseLegacyProvider = syncWithCloudUseCaseLegacyProvider;
  }

  @Override
  public ViewModelFactory<SessionViewModel> get() {
    // The six providers are queried left to right in declaration order. If any one throws, no
    // later provider is touched and no factory is created.
    return provideSessionViewModelFactory(module, eventBusProvider.get(), cloudWatchDogProvider.get(), getActiveAccountProvider.get(), logoutProvider.get(), syncUseCaseLegacyProvider.get(), syncWithCloudUseCaseLegacyProvider.get());
  }

  public static MainScreenModule_ProvideSessionViewModelFactoryFactory create(
      MainScreenModule module, Provider<EventBus> eventBusProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<GetActiveAccountUseCase> getActiveAccountProvider,
      Provider<LogoutUseCase> logoutProvider,
      Provider<SyncUseCaseLegacy> syncUseCaseLegacyProvider,
      Provider<SyncWithCloudUseCaseLegacy> syncWithCloudUseCaseLegacyProvider) {
    return new MainScreenModule_ProvideSessionViewModelFactoryFactory(module, eventBusProvider, cloudWatchDogProvider, getActiveAccountProvider, logoutProvider, syncUseCaseLegacyProvider, syncWithCloudUseCaseLegacyProvider);
  }

  public static ViewModelFactory<SessionViewModel> provideSessionViewModelFactory(
      MainScreenModule instance, EventBus bus, CloudWatchDog dog, GetActiveAccountUseCase getActiveAccount,
      LogoutUseCase logout, SyncUseCaseLegacy syncUseCaseLegacy,
      SyncWithCloudUseCaseLegacy syncWithCloudUseCaseLegacy) {
    // The values must line up with the module signature: bus, dog, getActiveAccount, logout,
    // syncUseCaseLegacy, syncWithCloudUseCaseLegacy. A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionViewModelFactory(bus, dog, getActiveAccount, logout, syncUseCaseLegacy, syncWithCloudUseCaseLegacy));
  }
}
