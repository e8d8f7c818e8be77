/*
 * Builds the object graph for DialogDatePicker and fills in its model field. A caller hands a
 * ViewModelStore and a DatePickerDialogDependencies to the Builder, and build() refuses to
 * continue while either is missing; the constructor then wires the providers in initialize. The
 * event bus is read from the dependencies on demand through EventBusProvider. The view model
 * factory built on top of it is memoized for the lifetime of the component. Each inject call asks
 * the module for a DatePickerViewModel, passing the module, the stored ViewModelStore and that
 * shared factory.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.DatePickerDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.DatePickerDialogModule;
import net.wellenix.android.vsonline.di.dagger.module.views.DatePickerDialogModule_ProvideDatePickerViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.DatePickerDialogModule_ProvideDatePickerViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.view.DialogDatePicker;
import net.wellenix.android.vsonline.presentation.view.DialogDatePicker_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.DatePickerViewModel;

public final class DaggerDatePickerDialogComponent implements DatePickerDialogComponent {
  private final ViewModelStore viewModelStore;

  /**
   * A fresh module instance comes from Builder.build, so module state is never shared between two
   * components.
   */
  private final DatePickerDialogModule datePickerDialogModule;

  /**
   * Not final because it is assigned in initialize rather than directly in the constructor body.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<ViewModelFactory<DatePickerViewModel>> provideDatePickerViewModelFactoryProvider;

  private DaggerDatePickerDialogComponent(DatePickerDialogModule datePickerDialogModuleParam,
      DatePickerDialogDependencies datePickerDialogDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    // These two fields are set before initialize runs and are read later by datePickerViewModel on
    // every injection.
    this.datePickerDialogModule = datePickerDialogModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(datePickerDialogModuleParam, datePickerDialogDependenciesParam, viewModelStoreParam);
  }

  public static DatePickerDialogComponent.Builder builder() {
    return new DaggerDatePickerDialogComponent.Builder();
  }

  /**
   * Runs the module method again on each call. Only the factory argument is shared between calls,
   * because its provider is wrapped in DoubleCheck.
   */
  private DatePickerViewModel datePickerViewModel() {
    return DatePickerDialogModule_ProvideDatePickerViewModelFactory.provideDatePickerViewModel(datePickerDialogModule, viewModelStore, provideDatePickerViewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DatePickerDialogModule datePickerDialogModuleParam,
      final DatePickerDialogDependencies datePickerDialogDependenciesParam,
      final ViewModelStore viewModelStoreParam) {
    // This must be assigned first, because the next line builds the factory provider from
    // eventBusProvider.
    this.eventBusProvider = new EventBusProvider(datePickerDialogDependenciesParam);
    // DoubleCheck keeps the first factory it obtains, using locking, so every later get from any
    // thread returns that same instance.
    this.provideDatePickerViewModelFactoryProvider = DoubleCheck.provider(DatePickerDialogModule_ProvideDatePickerViewModelFactoryFactory.create(datePickerDialogModuleParam, eventBusProvider));
  }

  @Override
  public void inject(DialogDatePicker dialogDatePicker) {
    injectDialogDatePicker(dialogDatePicker);
  }

  /**
   * The returned instance is ignored by inject. It exists only so the injection can be chained.
   */
  private DialogDatePicker injectDialogDatePicker(DialogDatePicker instance) {
    DialogDatePicker_MembersInjector.injectModel(instance, datePickerViewModel());
    return instance;
  }

  private static final class Builder implements DatePickerDialogComponent.Builder {
    private ViewModelStore viewModelStore;

    private DatePickerDialogDependencies datePickerDialogDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // A null is rejected right here with a NullPointerException, not deferred to build.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder datePickerDialogDependencies(DatePickerDialogDependencies dependencies) {
      this.datePickerDialogDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public DatePickerDialogComponent build() {
      // If a setter was never called, this throws IllegalStateException naming the missing type,
      // before any component is constructed.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(datePickerDialogDependencies, DatePickerDialogDependencies.class);
      return new DaggerDatePickerDialogComponent(new DatePickerDialogModule(), datePickerDialogDependencies, viewModelStore);
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final DatePickerDialogDependencies datePickerDialogDependencies;

    EventBusProvider(DatePickerDialogDependencies datePickerDialogDependencies) {
      this.datePickerDialogDependencies = datePickerDialogDependencies;
    }

    @Override
    public EventBus get() {
      // Calls eventBus() on every get, with no caching at this level. A null result raises
      // NullPointerException instead of being handed on.
      return Preconditions.checkNotNullFromComponent(datePickerDialogDependencies.eventBus());
    }
  }
}
