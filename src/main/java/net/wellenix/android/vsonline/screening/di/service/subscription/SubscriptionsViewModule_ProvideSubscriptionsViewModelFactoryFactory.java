/*
 * Builds the subscriptions screen's ViewModelProvider.Factory from a coroutine context and a
 * SubscriptionsViewModelDelegate, both taken from providers and passed to
 * SubscriptionsViewModule.provideSubscriptionsViewModelFactory. The component wraps this factory
 * in DoubleCheck, so the module is called once per component.
 */
package net.wellenix.android.vsonline.screening.di.service.subscription;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsViewModelDelegate;

public final class SubscriptionsViewModule_ProvideSubscriptionsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<SubscriptionsViewModelDelegate> viewModelDelegateProvider;

  public SubscriptionsViewModule_ProvideSubscriptionsViewModelFactoryFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SubscriptionsViewModelDelegate> viewModelDelegateProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.viewModelDelegateProvider = viewModelDelegateProvider;
  }

  /**
   * Reads both providers on every call; reading the context first triggers the account lookup
   * behind it if that has not run yet.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideSubscriptionsViewModelFactory(coroutineContextProvider.get(), viewModelDelegateProvider.get());
  }

  public static SubscriptionsViewModule_ProvideSubscriptionsViewModelFactoryFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<SubscriptionsViewModelDelegate> viewModelDelegateProvider) {
    return new SubscriptionsViewModule_ProvideSubscriptionsViewModelFactoryFactory(coroutineContextProvider, viewModelDelegateProvider);
  }

  /**
   * Static form for callers holding both values; a null from the module throws
   * NullPointerException rather than returning null.
   */
  public static ViewModelProvider.Factory provideSubscriptionsViewModelFactory(
      CoroutineContext coroutineContext, SubscriptionsViewModelDelegate viewModelDelegate) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsViewModule.provideSubscriptionsViewModelFactory(coroutineContext, viewModelDelegate));
  }
}
