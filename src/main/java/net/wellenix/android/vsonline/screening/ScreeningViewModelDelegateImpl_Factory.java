/*
 * Builds ScreeningViewModelDelegateImpl objects for Dagger from a CoroutineContext. The context is
 * not fetched when the factory is made. Each get() asks the stored provider for it and passes it
 * to the constructor, so whether instances share one context depends on that provider.
 */
package net.wellenix.android.vsonline.screening;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ScreeningViewModelDelegateImpl_Factory implements Factory<ScreeningViewModelDelegateImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  public ScreeningViewModelDelegateImpl_Factory(
      Provider<CoroutineContext> coroutineContextProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ScreeningViewModelDelegateImpl get() {
    return newInstance(coroutineContextProvider.get());
  }

  public static ScreeningViewModelDelegateImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider) {
    return new ScreeningViewModelDelegateImpl_Factory(coroutineContextProvider);
  }

  public static ScreeningViewModelDelegateImpl newInstance(CoroutineContext coroutineContext) {
    return new ScreeningViewModelDelegateImpl(coroutineContext);
  }
}
