/*
 * Builds the services screen's ViewModelProvider.Factory from a coroutine context and a
 * ServicesViewModelDelegate, both read from providers and passed to
 * ServicesViewModule.provideServicesViewModelFactory.
 */
package net.wellenix.android.vsonline.screening.di.service;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.screening.service.ServicesViewModelDelegate;

public final class ServicesViewModule_ProvideServicesViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ServicesViewModelDelegate> viewModelDelegateProvider;

  public ServicesViewModule_ProvideServicesViewModelFactoryFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ServicesViewModelDelegate> viewModelDelegateProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.viewModelDelegateProvider = viewModelDelegateProvider;
  }

  /**
   * Every get() reads both providers and calls the module again; any caching comes from a wrapper
   * such as the DoubleCheck in the component.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideServicesViewModelFactory(coroutineContextProvider.get(), viewModelDelegateProvider.get());
  }

  public static ServicesViewModule_ProvideServicesViewModelFactoryFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ServicesViewModelDelegate> viewModelDelegateProvider) {
    return new ServicesViewModule_ProvideServicesViewModelFactoryFactory(coroutineContextProvider, viewModelDelegateProvider);
  }

  /**
   * Static entry point for callers that already hold both values; a null from the module throws
   * NullPointerException.
   */
  public static ViewModelProvider.Factory provideServicesViewModelFactory(
      CoroutineContext coroutineContext, ServicesViewModelDelegate viewModelDelegate) {
    return Preconditions.checkNotNullFromProvides(ServicesViewModule.provideServicesViewModelFactory(coroutineContext, viewModelDelegate));
  }
}
