/*
 * Builds the ViewModelFactory<SettingsListViewModel> from five dependencies: an EventBus, and use
 * cases that read user settings, update them, reset the counter and toggle the location service.
 * get() resolves every provider on each call and passes the results to the SettingsScreenModule
 * instance's provideSettingsViewModelFactory. A null result is then rejected. Construction only
 * stores references, so a provider that would fail does so at get() time and not while the graph
 * is being wired.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.ResetCounterUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsListViewModel;

public final class SettingsScreenModule_ProvideSettingsViewModelFactoryFactory implements Factory<ViewModelFactory<SettingsListViewModel>> {
  /**
   * Held because the provider method is an instance method on SettingsScreenModule.
   */
  private final SettingsScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetUserSettingsUseCase> getUserSettingsProvider;

  private final Provider<UpdateUserSettingsUseCase> updateSettingsProvider;

  private final Provider<ResetCounterUseCase> resetCounterProvider;

  private final Provider<ToggleLocationServiceUseCase> toggleLocationServiceProvider;

  public SettingsScreenModule_ProvideSettingsViewModelFactoryFactory(SettingsScreenModule module,
      Provider<EventBus> eventBusProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<UpdateUserSettingsUseCase> updateSettingsProvider,
      Provider<ResetCounterUseCase> resetCounterProvider,
      Provider<ToggleLocationServiceUseCase> toggleLocationServiceProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.getUserSettingsProvider = getUserSettingsProvider;
    this.updateSettingsProvider = updateSettingsProvider;
    this.resetCounterProvider = resetCounterProvider;
    this.toggleLocationServiceProvider = toggleLocationServiceProvider;
  }

  @Override
  public ViewModelFactory<SettingsListViewModel> get() {
    // Arguments follow the module method's parameter order: event bus, get settings, update
    // settings, reset counter, toggle location.
    return provideSettingsViewModelFactory(module, eventBusProvider.get(), getUserSettingsProvider.get(), updateSettingsProvider.get(), resetCounterProvider.get(), toggleLocationServiceProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the six references.
   */
  public static SettingsScreenModule_ProvideSettingsViewModelFactoryFactory create(
      SettingsScreenModule module, Provider<EventBus> eventBusProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<UpdateUserSettingsUseCase> updateSettingsProvider,
      Provider<ResetCounterUseCase> resetCounterProvider,
      Provider<ToggleLocationServiceUseCase> toggleLocationServiceProvider) {
    return new SettingsScreenModule_ProvideSettingsViewModelFactoryFactory(module, eventBusProvider, getUserSettingsProvider, updateSettingsProvider, resetCounterProvider, toggleLocationServiceProvider);
  }

  public static ViewModelFactory<SettingsListViewModel> provideSettingsViewModelFactory(
      SettingsScreenModule instance, EventBus eventBus,
      GetUserSettingsUseCase getUserSettingsUseCase,
      UpdateUserSettingsUseCase updateUserSettingsUseCase,
      ResetCounterUseCase resetCounterUseCase,
      ToggleLocationServiceUseCase toggleLocationServiceUseCase) {
    // Usable with dependencies already at hand, without going through the provider fields; it
    // throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsViewModelFactory(eventBus, getUserSettingsUseCase, updateUserSettingsUseCase, resetCounterUseCase, toggleLocationServiceUseCase));
  }
}
