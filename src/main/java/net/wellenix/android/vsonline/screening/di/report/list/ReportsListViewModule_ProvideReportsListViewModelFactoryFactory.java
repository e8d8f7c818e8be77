/*
 * Creates the ViewModelProvider.Factory for the reports list from a coroutine context and a
 * ReportsViewModelDelegate via ReportsListViewModule. The instance form holds a provider for each
 * input and resolves both on each get, and a null factory from the module raises
 * NullPointerException.
 */
package net.wellenix.android.vsonline.screening.di.report.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate;

public final class ReportsListViewModule_ProvideReportsListViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ReportsViewModelDelegate> viewModelDelegateProvider;

  public ReportsListViewModule_ProvideReportsListViewModelFactoryFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReportsViewModelDelegate> viewModelDelegateProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.viewModelDelegateProvider = viewModelDelegateProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves the coroutine context first, then the delegate, on every get. Caching is left to
    // the caller; the component wraps this factory in DoubleCheck so the delegate is fetched once.
    return provideReportsListViewModelFactory(coroutineContextProvider.get(), viewModelDelegateProvider.get());
  }

  public static ReportsListViewModule_ProvideReportsListViewModelFactoryFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReportsViewModelDelegate> viewModelDelegateProvider) {
    return new ReportsListViewModule_ProvideReportsListViewModelFactoryFactory(coroutineContextProvider, viewModelDelegateProvider);
  }

  public static ViewModelProvider.Factory provideReportsListViewModelFactory(CoroutineContext coroutineContext,
      ReportsViewModelDelegate viewModelDelegate) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ReportsListViewModule.provideReportsListViewModelFactory(coroutineContext, viewModelDelegate));
  }
}
