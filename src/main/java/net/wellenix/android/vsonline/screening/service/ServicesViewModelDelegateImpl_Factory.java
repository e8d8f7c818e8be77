/*
 * Produces ServicesViewModelDelegateImpl for Dagger by combining a coroutine context with a
 * ScreeningViewModelDelegate, both drawn from providers. Each get() fetches both values again and
 * hands them to newInstance, so whether instances are shared depends on the bindings behind the
 * providers, not on this class.
 */
package net.wellenix.android.vsonline.screening.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegate;

@SuppressWarnings("all")
public final class ServicesViewModelDelegateImpl_Factory implements Factory<ServicesViewModelDelegateImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ScreeningViewModelDelegate> viewModelDelegateProvider;

  public ServicesViewModelDelegateImpl_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ScreeningViewModelDelegate> viewModelDelegateProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.viewModelDelegateProvider = viewModelDelegateProvider;
  }

  @Override
  public ServicesViewModelDelegateImpl get() {
    // The coroutine context is requested before the parent delegate, and both are resolved anew
    // for every delegate built.
    return newInstance(coroutineContextProvider.get(), viewModelDelegateProvider.get());
  }

  public static ServicesViewModelDelegateImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ScreeningViewModelDelegate> viewModelDelegateProvider) {
    // create() only stores the two providers, and nothing is resolved until get() runs.
    return new ServicesViewModelDelegateImpl_Factory(coroutineContextProvider, viewModelDelegateProvider);
  }

  public static ServicesViewModelDelegateImpl newInstance(CoroutineContext coroutineContext,
      ScreeningViewModelDelegate viewModelDelegate) {
    return new ServicesViewModelDelegateImpl(coroutineContext, viewModelDelegate);
  }
}
