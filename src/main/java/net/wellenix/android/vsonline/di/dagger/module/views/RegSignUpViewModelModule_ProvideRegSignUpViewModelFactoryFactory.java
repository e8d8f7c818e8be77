/*
 * Supplies the ViewModelFactory<RegSignUpViewModel>, built by RegSignUpViewModelModule from an
 * EventBus alone. get() resolves the bus from its Provider and calls the module again on every
 * request, so no factory is held here.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.RegSignUpViewModel;

public final class RegSignUpViewModelModule_ProvideRegSignUpViewModelFactoryFactory implements Factory<ViewModelFactory<RegSignUpViewModel>> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * The provider is stored only, and the bus is fetched lazily in get().
   */
  public RegSignUpViewModelModule_ProvideRegSignUpViewModelFactoryFactory(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelFactory<RegSignUpViewModel> get() {
    return provideRegSignUpViewModelFactory(eventBusProvider.get());
  }

  /**
   * This returns a new instance on each call.
   */
  public static RegSignUpViewModelModule_ProvideRegSignUpViewModelFactoryFactory create(
      Provider<EventBus> eventBusProvider) {
    return new RegSignUpViewModelModule_ProvideRegSignUpViewModelFactoryFactory(eventBusProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException.
   */
  public static ViewModelFactory<RegSignUpViewModel> provideRegSignUpViewModelFactory(
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(RegSignUpViewModelModule.provideRegSignUpViewModelFactory(eventBus));
  }
}
