/*
 * Builds the objects that fill FragmentScan's view model field. The Builder collects a
 * ViewModelStore and a ScanViewDependencies, rejects nulls, and passes them with a new
 * ScanViewModule to the private constructor, which keeps the store and module and wires providers
 * in initialize. inject then calls scanViewModel, which combines the module, the stored
 * ViewModelStore and a memoized view-model factory into a ScanViewModel and hands it to
 * FragmentScan_MembersInjector. The event bus is not read when the component is built; its
 * provider asks the dependencies each time get is called.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.ScanViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.ScanViewModule;
import net.wellenix.android.vsonline.di.dagger.module.views.ScanViewModule_ProvideScanViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.ScanViewModule_ProvideScanViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.view.FragmentScan;
import net.wellenix.android.vsonline.presentation.view.FragmentScan_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.ScanViewModel;

public final class DaggerScanViewComponent implements ScanViewComponent {
  /**
   * Kept from the builder and handed to every provideScanViewModel call, so all injections through
   * this component use the same store.
   */
  private final ViewModelStore viewModelStore;

  private final ScanViewModule scanViewModule;

  /**
   * Wrapped in DoubleCheck: the first get builds the ViewModelFactory, and later gets in this
   * component return that same factory instead of building a new one.
   */
  private Provider<ViewModelFactory<ScanViewModel>> provideScanViewModelFactoryProvider;

  /**
   * Assigned inside the initialize expression and passed on as the factory provider's event bus
   * source.
   */
  private Provider<EventBus> eventBusProvider;

  private DaggerScanViewComponent(ScanViewModule scanViewModuleParam,
      ScanViewDependencies scanViewDependenciesParam, ViewModelStore viewModelStoreParam) {
    this.scanViewModule = scanViewModuleParam;
    this.viewModelStore = viewModelStoreParam;
    // The provider fields stay null until initialize runs, so it must run here before inject or
    // scanViewModel can be used.
    initialize(scanViewModuleParam, scanViewDependenciesParam, viewModelStoreParam);
  }

  public static ScanViewComponent.Builder builder() {
    return new Builder();
  }

  private ScanViewModel scanViewModel() {
    // Each call passes the same module, the same store and the single memoized factory. Whether a
    // repeat call returns the same view model is decided inside provideScanViewModel.
    return ScanViewModule_ProvideScanViewModelFactory.provideScanViewModel(scanViewModule, viewModelStore, provideScanViewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScanViewModule scanViewModuleParam,
      final ScanViewDependencies scanViewDependenciesParam, ViewModelStore viewModelStoreParam) {
    // The assignment inside the argument stores the event bus provider in the field and passes
    // that same instance to create.
    this.provideScanViewModelFactoryProvider = DoubleCheck.provider(ScanViewModule_ProvideScanViewModelFactoryFactory.create(scanViewModuleParam, eventBusProvider = new ScanViewDependenciesEventBusProvider(scanViewDependenciesParam)));
  }

  @Override
  public void inject(FragmentScan fragmentScan) {
    injectFragmentScan(fragmentScan);
  }

  private FragmentScan injectFragmentScan(FragmentScan instance) {
    FragmentScan_MembersInjector.injectScanViewModel(instance, scanViewModel());
    return instance;
  }

  private static final class Builder implements ScanViewComponent.Builder {
    private ViewModelStore viewModelStore;

    private ScanViewDependencies scanViewDependencies;

    @Override
    public DaggerScanViewComponent.Builder viewModelStore(ViewModelStore viewModelStore) {
      // checkNotNull throws at once on null, so a bad argument fails at this setter and not later
      // in build.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public DaggerScanViewComponent.Builder scanViewDependencies(ScanViewDependencies scanViewDependencies) {
      this.scanViewDependencies = Preconditions.checkNotNull(scanViewDependencies);
      return this;
    }

    @Override
    public ScanViewComponent build() {
      // Fails with an exception naming the missing type if viewModelStore was never set. The next
      // line does the same for the dependencies.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(scanViewDependencies, ScanViewDependencies.class);
      // A fresh ScanViewModule is made on every build, so each component instance has its own
      // module.
      return new DaggerScanViewComponent(new ScanViewModule(), scanViewDependencies, viewModelStore);
    }
  }

  private static class ScanViewDependenciesEventBusProvider implements Provider<EventBus> {
    private final ScanViewDependencies scanViewDependencies;

    ScanViewDependenciesEventBusProvider(ScanViewDependencies scanViewDependencies) {
      this.scanViewDependencies = scanViewDependencies;
    }

    @Override
    public EventBus get() {
      // Asks the dependencies on every get with no caching here. A null event bus throws a
      // NullPointerException at this point.
      return Preconditions.checkNotNullFromComponent(scanViewDependencies.eventBus());
    }
  }
}
