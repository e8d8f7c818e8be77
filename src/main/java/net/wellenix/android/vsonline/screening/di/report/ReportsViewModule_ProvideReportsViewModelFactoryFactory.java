/*
 * Builds the ViewModelProvider.Factory for the reports screen from a coroutine context and a
 * ReportsViewModelDelegate. Both are read from their providers on each get, context first, and
 * passed to ReportsViewModule.provideReportsViewModelFactory, whose null result would throw
 * NullPointerException. The delegate provider is typed to the interface, so the component passes
 * its implementation provider through a raw cast. Caching is left to the caller.
 */
package net.wellenix.android.vsonline.screening.di.report;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate;

public final class ReportsViewModule_ProvideReportsViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ReportsViewModelDelegate> viewModelDelegateProvider;

  public ReportsViewModule_ProvideReportsViewModelFactoryFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReportsViewModelDelegate> viewModelDelegateProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.viewModelDelegateProvider = viewModelDelegateProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Argument order matches provideReportsViewModelFactory: context first, delegate second.
    return provideReportsViewModelFactory(coroutineContextProvider.get(), viewModelDelegateProvider.get());
  }

  public static ReportsViewModule_ProvideReportsViewModelFactoryFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReportsViewModelDelegate> viewModelDelegateProvider) {
    return new ReportsViewModule_ProvideReportsViewModelFactoryFactory(coroutineContextProvider, viewModelDelegateProvider);
  }

  /**
   * Static entry point that takes both inputs already resolved, with the same null check.
   */
  public static ViewModelProvider.Factory provideReportsViewModelFactory(
      CoroutineContext coroutineContext, ReportsViewModelDelegate viewModelDelegate) {
    return Preconditions.checkNotNullFromProvides(ReportsViewModule.provideReportsViewModelFactory(coroutineContext, viewModelDelegate));
  }
}
