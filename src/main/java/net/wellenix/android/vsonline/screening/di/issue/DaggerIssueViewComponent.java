/*
 * Wires the issue screen's graph. The ViewModelProvider.Factory is built from two inputs: a
 * CoroutineContext made by IssueViewModule with no input, and an IssueViewModelDelegate taken from
 * the supplied IssueViewDependencies. The context and the ViewModel factory are each wrapped in
 * DoubleCheck, so each is created once per component. The delegate provider is not wrapped, but
 * the cached ViewModel factory asks it only once.
 */
package net.wellenix.android.vsonline.screening.di.issue;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.screening.issue.IssueViewModelDelegate;

public final class DaggerIssueViewComponent implements IssueViewComponent {
  private Provider<CoroutineContext> provideCoroutineContextProvider;

  private Provider<IssueViewModelDelegate> issueVMDelegateProvider;

  private Provider<ViewModelProvider.Factory> provideIssueViewModelFactoryProvider;

  /**
   * The dependencies are not kept in a field of their own; only the delegate provider built in
   * initialize() holds on to them.
   */
  private DaggerIssueViewComponent(IssueViewDependencies issueViewDependenciesParam) {

    initialize(issueViewDependenciesParam);
  }

  public static IssueViewComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final IssueViewDependencies issueViewDependenciesParam) {
    this.provideCoroutineContextProvider = DoubleCheck.provider(IssueViewModule_ProvideCoroutineContextFactory.create());
    // Unlike the screening component, this one takes its delegate from the supplied dependencies
    // instead of constructing it here.
    this.issueVMDelegateProvider = new IssueViewDependenciesIssueVMDelegate(issueViewDependenciesParam);
    this.provideIssueViewModelFactoryProvider = DoubleCheck.provider(IssueViewModule_ProvideIssueViewModelFactoryFactory.create(provideCoroutineContextProvider, issueVMDelegateProvider));
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    return provideIssueViewModelFactoryProvider.get();
  }

  private static final class Factory implements IssueViewComponent.Factory {
    @Override
    public IssueViewComponent create(IssueViewDependencies dependencies) {
      // A null dependencies object fails here, before initialize() runs.
      Preconditions.checkNotNull(dependencies);
      return new DaggerIssueViewComponent(dependencies);
    }
  }

  private static class IssueViewDependenciesIssueVMDelegate implements Provider<IssueViewModelDelegate> {
    private final IssueViewDependencies issueViewDependencies;

    IssueViewDependenciesIssueVMDelegate(IssueViewDependencies issueViewDependencies) {
      this.issueViewDependencies = issueViewDependencies;
    }

    @Override
    public IssueViewModelDelegate get() {
      return Preconditions.checkNotNullFromComponent(issueViewDependencies.issueVMDelegate());
    }
  }
}
