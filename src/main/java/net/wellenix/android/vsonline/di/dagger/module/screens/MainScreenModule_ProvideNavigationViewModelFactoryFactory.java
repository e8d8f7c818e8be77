/*
 * Builds the ViewModelFactory<NavigationViewModel> from a single EventBus by calling
 * provideNavigationViewModelFactory on a stored MainScreenModule. The bus is fetched from its
 * provider on each get() call.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.NavigationViewModel;

@SuppressWarnings("ALL")
public final class MainScreenModule_ProvideNavigationViewModelFactoryFactory implements Factory<ViewModelFactory<NavigationViewModel>> {
  private final MainScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  public MainScreenModule_ProvideNavigationViewModelFactoryFactory(MainScreenModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelFactory<NavigationViewModel> get() {
    // Only the bus comes from a provider. The module instance is reused for every call.
    return provideNavigationViewModelFactory(module, eventBusProvider.get());
  }

  public static MainScreenModule_ProvideNavigationViewModelFactoryFactory create(
      MainScreenModule module, Provider<EventBus> eventBusProvider) {
    return new MainScreenModule_ProvideNavigationViewModelFactoryFactory(module, eventBusProvider);
  }

  public static ViewModelFactory<NavigationViewModel> provideNavigationViewModelFactory(
      MainScreenModule instance, EventBus bus) {
    // A null factory from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationViewModelFactory(bus));
  }
}
