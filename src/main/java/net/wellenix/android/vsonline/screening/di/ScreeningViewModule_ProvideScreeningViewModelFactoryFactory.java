/*
 * Adapts ScreeningViewModule.provideScreeningViewModelFactory to Dagger's Factory interface,
 * combining a CoroutineContext and a ScreeningViewModelDelegate into a ViewModelProvider.Factory.
 * Both inputs come from stored providers and are fetched again on each get(), the context first
 * and then the delegate.
 */
package net.wellenix.android.vsonline.screening.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegate;

public final class ScreeningViewModule_ProvideScreeningViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ScreeningViewModelDelegate> viewModelDelegateProvider;

  public ScreeningViewModule_ProvideScreeningViewModelFactoryFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ScreeningViewModelDelegate> viewModelDelegateProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.viewModelDelegateProvider = viewModelDelegateProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideScreeningViewModelFactory(coroutineContextProvider.get(), viewModelDelegateProvider.get());
  }

  /**
   * create() only stores the two providers; nothing is resolved until get() runs.
   */
  public static ScreeningViewModule_ProvideScreeningViewModelFactoryFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ScreeningViewModelDelegate> viewModelDelegateProvider) {
    return new ScreeningViewModule_ProvideScreeningViewModelFactoryFactory(coroutineContextProvider, viewModelDelegateProvider);
  }

  public static ViewModelProvider.Factory provideScreeningViewModelFactory(
      CoroutineContext coroutineContext, ScreeningViewModelDelegate viewModelDelegate) {
    // A null result from the module method raises an exception here, so a null factory never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(ScreeningViewModule.provideScreeningViewModelFactory(coroutineContext, viewModelDelegate));
  }
}
