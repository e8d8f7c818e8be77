/*
 * Builds the services screen's object graph from a ServicesViewDependencies instance passed to
 * factory().create(...). The constructor wires a chain of providers once: a memoized coroutine
 * context, a pass-through to the screening delegate held by the dependencies, a memoized
 * ServicesViewModelDelegateImpl built from both, and a memoized ViewModelProvider.Factory built
 * from the context and that delegate. One delegate instance is returned as both the issue delegate
 * and the subscriptions delegate. The component also publishes itself under the
 * IssueViewDependencies and SubscriptionsViewDependencies keys, so child screens can fetch their
 * dependencies from it.
 */
package net.wellenix.android.vsonline.screening.di.service;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegate;
import net.wellenix.android.vsonline.screening.di.issue.IssueViewDependencies;
import net.wellenix.android.vsonline.screening.di.service.subscription.SubscriptionsViewDependencies;
import net.wellenix.android.vsonline.screening.issue.IssueViewModelDelegate;
import net.wellenix.android.vsonline.screening.service.ServicesViewModelDelegateImpl;
import net.wellenix.android.vsonline.screening.service.ServicesViewModelDelegateImpl_Factory;
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsViewModelDelegate;

public final class DaggerServicesViewComponent implements ServicesViewComponent {
  private final ServicesViewDependencies servicesViewDependencies;

  /**
   * Wrapped by DoubleCheck, so the first get() asks the module and later calls return that same
   * CoroutineContext for the life of this component.
   */
  private Provider<CoroutineContext> provideCoroutineContextProvider;

  /**
   * Not memoized: each get() asks the dependencies again, but it is only read when the memoized
   * delegate below is first built.
   */
  private Provider<ScreeningViewModelDelegate> screeningVMDelegateProvider;

  private Provider<ServicesViewModelDelegateImpl> servicesViewModelDelegateImplProvider;

  private Provider<ViewModelProvider.Factory> provideServicesViewModelFactoryProvider;

  private DaggerServicesViewComponent(ServicesViewDependencies servicesViewDependenciesParam) {
    this.servicesViewDependencies = servicesViewDependenciesParam;
    initialize(servicesViewDependenciesParam);
  }

  public static ServicesViewComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ServicesViewDependencies servicesViewDependenciesParam) {
    this.provideCoroutineContextProvider = DoubleCheck.provider(ServicesViewModule_ProvideCoroutineContextFactory.create());
    this.screeningVMDelegateProvider = new ScreeningVMDelegateProvider(servicesViewDependenciesParam);
    // Assignment order matters because each create(...) captures the provider references as they
    // are now; building this before the two providers above would capture nulls.
    this.servicesViewModelDelegateImplProvider = DoubleCheck.provider(ServicesViewModelDelegateImpl_Factory.create(provideCoroutineContextProvider, screeningVMDelegateProvider));
    // The raw cast lets the Impl provider stand in for a Provider<ServicesViewModelDelegate>,
    // which Java generics would otherwise reject; the @SuppressWarnings on initialize covers the
    // unchecked warning.
    this.provideServicesViewModelFactoryProvider = DoubleCheck.provider(ServicesViewModule_ProvideServicesViewModelFactoryFactory.create(provideCoroutineContextProvider, (Provider) servicesViewModelDelegateImplProvider));
  }

  @Override
  public IssueViewModelDelegate issueVMDelegate() {
    // Returns the same memoized instance as delegate() and the one held inside the view model
    // factory, so issue and subscriptions views share one delegate.
    return servicesViewModelDelegateImplProvider.get();
  }

  @Override
  public AccountContext.Provider provider() {
    // Throws NullPointerException if the dependencies return null instead of passing null on.
    return Preconditions.checkNotNullFromComponent(servicesViewDependencies.contextProvider());
  }

  @Override
  public SubscriptionsViewModelDelegate delegate() {
    return servicesViewModelDelegateImplProvider.get();
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    return provideServicesViewModelFactoryProvider.get();
  }

  @Override
  public Map<Class<? extends ApiDependencies>, ApiDependencies> dependenciesStore() {
    // Builds a new two-entry map on every call, with both keys mapping to this component, so a
    // lookup for either dependency type reaches the methods above.
    return MapBuilder.<Class<? extends ApiDependencies>, ApiDependencies>newMapBuilder(2).put(IssueViewDependencies.class, this).put(SubscriptionsViewDependencies.class, this).build();
  }

  private static final class Factory implements ServicesViewComponent.Factory {
    @Override
    public ServicesViewComponent create(ServicesViewDependencies servicesViewDependenciesParam) {
      // Rejects a null dependencies object before any provider is wired.
      Preconditions.checkNotNull(servicesViewDependenciesParam);
      return new DaggerServicesViewComponent(servicesViewDependenciesParam);
    }
  }

  /**
   * Defers the call to screeningVMDelegate() until get(), and fails with NullPointerException on a
   * null result.
   */
  private static class ScreeningVMDelegateProvider implements Provider<ScreeningViewModelDelegate> {
    private final ServicesViewDependencies servicesViewDependencies;

    ScreeningVMDelegateProvider(ServicesViewDependencies servicesViewDependencies) {
      this.servicesViewDependencies = servicesViewDependencies;
    }

    @Override
    public ScreeningViewModelDelegate get() {
      return Preconditions.checkNotNullFromComponent(servicesViewDependencies.screeningVMDelegate());
    }
  }
}
