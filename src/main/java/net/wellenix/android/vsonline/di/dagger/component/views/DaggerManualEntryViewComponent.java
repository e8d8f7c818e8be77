/*
 * Builds the object graph that gives FragmentManualEntry its ManualEntryViewModel. A caller gets a
 * Builder, must pass both a ViewModelStore and a ManualEntryViewDependencies, and build() creates
 * the component with a fresh ManualEntryViewModule. The constructor keeps the module and store,
 * then initialize links an EventBus provider, which reads from the dependencies object, into a
 * memoized view-model factory provider. Each inject call asks the module for a model, using the
 * stored ViewModelStore and that one cached factory, and sets it on the fragment.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.ManualEntryViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.ManualEntryViewModule;
import net.wellenix.android.vsonline.di.dagger.module.views.ManualEntryViewModule_ProvideManualEntryViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.ManualEntryViewModule_ProvideManualEntryViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.view.FragmentManualEntry;
import net.wellenix.android.vsonline.presentation.view.FragmentManualEntry_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.ManualEntryViewModel;

public final class DaggerManualEntryViewComponent implements ManualEntryViewComponent {
  /**
   * Wrapped in DoubleCheck, so the factory is built at most once per component and every later
   * model request reuses it.
   */
  private Provider<ViewModelFactory<ManualEntryViewModel>> provideManualEntryViewModelFactoryProvider;

  private final ManualEntryViewModule manualEntryViewModule;

  /**
   * Not memoized: each get() asks the dependencies object again for its event bus.
   */
  private Provider<EventBus> eventBusProvider;

  private final ViewModelStore viewModelStore;

  private DaggerManualEntryViewComponent(
      ManualEntryViewModule manualEntryViewModuleParam,
      ManualEntryViewDependencies manualEntryViewDependencies,
      ViewModelStore viewModelStoreParam) {
    this.manualEntryViewModule = manualEntryViewModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(manualEntryViewModuleParam, manualEntryViewDependencies, viewModelStoreParam);
  }

  public static ManualEntryViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs again on every injection; the module method receives the ViewModelStore and the shared
   * factory and decides which model instance comes back.
   */
  private ManualEntryViewModel manualEntryViewModel() {
    return ManualEntryViewModule_ProvideManualEntryViewModelFactory.provideManualEntryViewModel(
        manualEntryViewModule, viewModelStore, provideManualEntryViewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ManualEntryViewModule manualEntryViewModuleParam,
      final ManualEntryViewDependencies manualEntryViewDependencies,
      final ViewModelStore viewModelStoreParam) {
    // Assigned before the factory provider below because the create call captures this field's
    // value; swapping the two lines would pass null into the factory.
    this.eventBusProvider = new EventBusProvider(manualEntryViewDependencies);
    this.provideManualEntryViewModelFactoryProvider =
        DoubleCheck.provider(
            ManualEntryViewModule_ProvideManualEntryViewModelFactoryFactory.create(
                manualEntryViewModuleParam, eventBusProvider));
  }

  /**
   * May be called more than once, and each call injects a model into the given fragment again.
   */
  @Override
  public void inject(FragmentManualEntry fragment) {
    injectFragmentManualEntry(fragment);
  }

  private FragmentManualEntry injectFragmentManualEntry(FragmentManualEntry instance) {
    FragmentManualEntry_MembersInjector.injectModel(instance, manualEntryViewModel());
    return instance;
  }

  private static final class Builder implements ManualEntryViewComponent.Builder {
    private ViewModelStore viewModelStore;

    private ManualEntryViewDependencies manualEntryViewDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // A null argument fails here with NullPointerException instead of surfacing later in
      // build().
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder manualEntryViewDependencies(
        ManualEntryViewDependencies manualEntryViewDependencies) {
      this.manualEntryViewDependencies = Preconditions.checkNotNull(manualEntryViewDependencies);
      return this;
    }

    @Override
    public ManualEntryViewComponent build() {
      // Throws IllegalStateException if either setter was never called, so a component cannot
      // exist without both inputs.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(
          manualEntryViewDependencies, ManualEntryViewDependencies.class);
      return new DaggerManualEntryViewComponent(
          new ManualEntryViewModule(), manualEntryViewDependencies, viewModelStore);
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final ManualEntryViewDependencies manualEntryViewDependencies;

    EventBusProvider(ManualEntryViewDependencies manualEntryViewDependencies) {
      this.manualEntryViewDependencies = manualEntryViewDependencies;
    }

    @Override
    public EventBus get() {
      // If the dependencies object returns null, this throws NullPointerException at the point of
      // use instead of handing null to the factory.
      return Preconditions.checkNotNullFromComponent(manualEntryViewDependencies.eventBus());
    }
  }
}
