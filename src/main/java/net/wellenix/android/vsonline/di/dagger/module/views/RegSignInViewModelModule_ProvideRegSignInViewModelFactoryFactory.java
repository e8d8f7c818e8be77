/*
 * Supplies the ViewModelFactory<RegSignInViewModel> from an EventBus, its only input, unlike the
 * dialog factories that also take a RegistrationService. get() resolves the bus and calls
 * RegSignInViewModelModule.provideRegSignInViewModelFactory each time without caching.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignInViewModel;

public final class RegSignInViewModelModule_ProvideRegSignInViewModelFactoryFactory implements Factory<ViewModelFactory<RegSignInViewModel>> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * The provider is only stored, and the bus is not fetched until get().
   */
  public RegSignInViewModelModule_ProvideRegSignInViewModelFactoryFactory(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelFactory<RegSignInViewModel> get() {
    return provideRegSignInViewModelFactory(eventBusProvider.get());
  }

  /**
   * Each call builds a new factory object around the given provider.
   */
  public static RegSignInViewModelModule_ProvideRegSignInViewModelFactoryFactory create(
      Provider<EventBus> eventBusProvider) {
    return new RegSignInViewModelModule_ProvideRegSignInViewModelFactoryFactory(eventBusProvider);
  }

  /**
   * This throws a NullPointerException if the module method returns null.
   */
  public static ViewModelFactory<RegSignInViewModel> provideRegSignInViewModelFactory(
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(RegSignInViewModelModule.provideRegSignInViewModelFactory(eventBus));
  }
}
