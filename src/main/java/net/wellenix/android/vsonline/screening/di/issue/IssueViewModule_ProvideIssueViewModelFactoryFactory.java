/*
 * Adapts IssueViewModule.provideIssueViewModelFactory to Dagger's Factory interface, turning a
 * CoroutineContext and an IssueViewModelDelegate into a ViewModelProvider.Factory. On every get()
 * the two stored providers are queried in that order, and the module's result is checked for null
 * before it is returned.
 */
package net.wellenix.android.vsonline.screening.di.issue;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.screening.issue.IssueViewModelDelegate;

public final class IssueViewModule_ProvideIssueViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<IssueViewModelDelegate> viewModelDelegateProvider;

  public IssueViewModule_ProvideIssueViewModelFactoryFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<IssueViewModelDelegate> viewModelDelegateProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.viewModelDelegateProvider = viewModelDelegateProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideIssueViewModelFactory(coroutineContextProvider.get(), viewModelDelegateProvider.get());
  }

  /**
   * create() only stores the providers. In the issue component, the delegate provider reads
   * IssueViewDependencies each time it is asked.
   */
  public static IssueViewModule_ProvideIssueViewModelFactoryFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<IssueViewModelDelegate> viewModelDelegateProvider) {
    return new IssueViewModule_ProvideIssueViewModelFactoryFactory(coroutineContextProvider, viewModelDelegateProvider);
  }

  public static ViewModelProvider.Factory provideIssueViewModelFactory(
      CoroutineContext coroutineContext, IssueViewModelDelegate viewModelDelegate) {
    // A null from the module becomes an exception at this point instead of a null ViewModel
    // factory.
    return Preconditions.checkNotNullFromProvides(IssueViewModule.provideIssueViewModelFactory(coroutineContext, viewModelDelegate));
  }
}
