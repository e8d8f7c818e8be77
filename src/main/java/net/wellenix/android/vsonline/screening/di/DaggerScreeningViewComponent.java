/*
 * Wires the screening screen's object graph from a ScreeningViewDependencies instance.
 * initialize() chains the providers in dependency order: the account context provider is read from
 * the dependencies and turned into a CoroutineContext, which then feeds both the delegate and the
 * ViewModelProvider.Factory. Those last three are wrapped in DoubleCheck, so each is built once
 * per component and reused on later calls. dependenciesStore() exposes the component itself under
 * the ServicesViewDependencies key, so other code can look it up as that dependency set.
 */
package net.wellenix.android.vsonline.screening.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegate;
import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegateImpl;
import net.wellenix.android.vsonline.screening.ScreeningViewModelDelegateImpl_Factory;
import net.wellenix.android.vsonline.screening.di.service.ServicesViewDependencies;

public final class DaggerScreeningViewComponent implements ScreeningViewComponent {
  private final ScreeningViewDependencies screeningViewDependencies;

  /**
   * This provider is not cached, so each get() asks the dependencies again. Its only consumer here
   * is wrapped in DoubleCheck, so the coroutine context built from it is computed at most once.
   */
  private Provider<AccountContext.Provider> contextProvider;

  private Provider<CoroutineContext> provideCoroutineContextProvider;

  private Provider<ScreeningViewModelDelegateImpl> screeningViewModelDelegateImplProvider;

  private Provider<ViewModelProvider.Factory> provideScreeningViewModelFactoryProvider;

  private DaggerScreeningViewComponent(ScreeningViewDependencies screeningViewDependenciesParam) {
    this.screeningViewDependencies = screeningViewDependenciesParam;
    initialize(screeningViewDependenciesParam);
  }

  public static ScreeningViewComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The order matters: each create() call stores the value the field holds at that moment.
   * Assigning a provider after the one that captures it would hand that factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ScreeningViewDependencies screeningViewDependenciesParam) {
    this.contextProvider = new ScreeningViewDependenciesContextProvider(screeningViewDependenciesParam);
    this.provideCoroutineContextProvider = DoubleCheck.provider(ScreeningViewModule_ProvideCoroutineContextFactory.create(contextProvider));
    this.screeningViewModelDelegateImplProvider = DoubleCheck.provider(ScreeningViewModelDelegateImpl_Factory.create(provideCoroutineContextProvider));
    // The raw Provider cast lets the implementation provider be passed where a Provider of the
    // ScreeningViewModelDelegate interface is expected. Because it is DoubleCheck-wrapped, the
    // same delegate instance reaches both screeningVMDelegate() and the ViewModel factory.
    this.provideScreeningViewModelFactoryProvider = DoubleCheck.provider(ScreeningViewModule_ProvideScreeningViewModelFactoryFactory.create(provideCoroutineContextProvider, (Provider) screeningViewModelDelegateImplProvider));
  }

  @Override
  public AccountContext.Provider contextProvider() {
    // This skips the contextProvider field and asks the dependencies directly, throwing if they
    // return null.
    return Preconditions.checkNotNullFromComponent(screeningViewDependencies.contextProvider());
  }

  @Override
  public ScreeningViewModelDelegate screeningVMDelegate() {
    return screeningViewModelDelegateImplProvider.get();
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    return provideScreeningViewModelFactoryProvider.get();
  }

  @Override
  public Map<Class<? extends ApiDependencies>, ApiDependencies> dependenciesStore() {
    // Collections.singletonMap gives an immutable map with one entry, so callers cannot add to the
    // store.
    return (Map<Class<? extends ApiDependencies>, ApiDependencies>) Collections.<Class<? extends ApiDependencies>, ApiDependencies>singletonMap(ServicesViewDependencies.class, this);
  }

  private static final class Factory implements ScreeningViewComponent.Factory {
    @Override
    public ScreeningViewComponent create(ScreeningViewDependencies dependencies) {
      // A null dependencies object is rejected before any provider is wired.
      Preconditions.checkNotNull(dependencies);
      return new DaggerScreeningViewComponent(dependencies);
    }
  }

  private static class ScreeningViewDependenciesContextProvider implements Provider<AccountContext.Provider> {
    private final ScreeningViewDependencies screeningViewDependencies;

    ScreeningViewDependenciesContextProvider(ScreeningViewDependencies screeningViewDependencies) {
      this.screeningViewDependencies = screeningViewDependencies;
    }

    @Override
    public AccountContext.Provider get() {
      return Preconditions.checkNotNullFromComponent(screeningViewDependencies.contextProvider());
    }
  }
}
