/*
 * Builds the ViewModelFactory<SettingsViewModel> that the settings view model binding above
 * consumes. It holds a MainScreenModule instance and providers for an EventBus, a CloudWatchDog,
 * and the user and counter settings use cases. On each get() it resolves all four providers and
 * hands them, in that order, to the module's provideSettingsViewModelFactory. The constructor and
 * create only store references, so no dependency is touched until get() runs.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.settings.usecase.GetCounterSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsViewModel;

public final class MainScreenModule_ProvideSettingsViewModelFactoryFactory implements Factory<ViewModelFactory<SettingsViewModel>> {
  /**
   * Needed because provideSettingsViewModelFactory is an instance method on MainScreenModule.
   */
  private final MainScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<GetUserSettingsUseCase> getUserSettingsProvider;

  private final Provider<GetCounterSettingsUseCase> getCounterSettingsProvider;

  public MainScreenModule_ProvideSettingsViewModelFactoryFactory(MainScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<GetCounterSettingsUseCase> getCounterSettingsProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.getUserSettingsProvider = getUserSettingsProvider;
    this.getCounterSettingsProvider = getCounterSettingsProvider;
  }

  @Override
  public ViewModelFactory<SettingsViewModel> get() {
    // Every provider is asked again on each call, so nothing here reuses a factory built by an
    // earlier call.
    return provideSettingsViewModelFactory(module, eventBusProvider.get(), cloudWatchDogProvider.get(), getUserSettingsProvider.get(), getCounterSettingsProvider.get());
  }

  /**
   * Same as the constructor: it stores the providers without calling any of them.
   */
  public static MainScreenModule_ProvideSettingsViewModelFactoryFactory create(
      MainScreenModule module, Provider<EventBus> eventBusProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<GetCounterSettingsUseCase> getCounterSettingsProvider) {
    return new MainScreenModule_ProvideSettingsViewModelFactoryFactory(module, eventBusProvider, cloudWatchDogProvider, getUserSettingsProvider, getCounterSettingsProvider);
  }

  public static ViewModelFactory<SettingsViewModel> provideSettingsViewModelFactory(
      MainScreenModule instance, EventBus eventBus, CloudWatchDog cloudWatchDog,
      GetUserSettingsUseCase getUserSettingsUseCase,
      GetCounterSettingsUseCase getCounterSettingsUseCase) {
    // Lets a caller pass already-resolved dependencies and skip the provider fields; a null result
    // from the module makes this throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModelFactory(eventBus, cloudWatchDog, getUserSettingsUseCase, getCounterSettingsUseCase));
  }
}
