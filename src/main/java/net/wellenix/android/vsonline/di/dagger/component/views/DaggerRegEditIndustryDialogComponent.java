/*
 * Supplies the industry edit dialog with its view model and adapter. A caller takes a Factory from
 * factory(), creates the component with a ViewModelStore and the dialog dependencies, then calls
 * inject on the dialog. Construction only stores the store and wraps the dependencies in
 * providers. The event bus and registration service are fetched only through those providers, and
 * the view model factory built from them is kept for the life of the component.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditIndustryDialogModule_ProvideIndustryAdapterFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.registration.RegistrationService;
import net.wellenix.android.vsonline.presentation.view.DialogRegEditIndustry;
import net.wellenix.android.vsonline.presentation.view.DialogRegEditIndustry_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditIndustryViewModel;

public final class DaggerRegEditIndustryDialogComponent implements RegEditIndustryDialogComponent {
  private Provider<EventBus> eventBusProvider;

  private Provider<RegistrationService> registrationServiceProvider;

  /**
   * DoubleCheck builds this factory on the first get and returns that same instance on every later
   * get.
   */
  private Provider<ViewModelFactory<RegEditIndustryViewModel>>
      provideRegEditIndustryViewModelFactoryProvider;

  private final ViewModelStore store;

  private DaggerRegEditIndustryDialogComponent(RegEditDialogDependencies regEditDialogDependenciesParam, ViewModelStore storeParam) {

    this.store = storeParam;
    initialize(regEditDialogDependenciesParam, storeParam);

  }

  public static RegEditIndustryDialogComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Runs on each injection, but only the factory is cached, so whether two dialogs share a view
   * model depends on the module method and the store.
   */
  private RegEditDialogViewModel<String> regEditDialogViewModelOfString() {
    return RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactory.provideRegEditIndustryViewModel(store, provideRegEditIndustryViewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegEditDialogDependencies regEditDialogDependenciesParam, final ViewModelStore storeParam) {
    this.eventBusProvider = new EventBusProvider(regEditDialogDependenciesParam);
    this.registrationServiceProvider = new RegistrationServiceProvider(regEditDialogDependenciesParam);
    // The two dependency providers are assigned first because they are passed in here; reversing
    // these lines would pass null fields.
    this.provideRegEditIndustryViewModelFactoryProvider = DoubleCheck.provider(RegEditIndustryDialogModule_ProvideRegEditIndustryViewModelFactoryFactory.create(eventBusProvider, registrationServiceProvider));

  }

  @Override
  public void inject(DialogRegEditIndustry dialog) {
    injectDialogRegEditIndustry(dialog);
  }

  private DialogRegEditIndustry injectDialogRegEditIndustry(DialogRegEditIndustry instance) {
    // Sets the model, then the adapter. The adapter's module method takes no arguments, so the
    // adapter uses neither the store nor the dependencies.
    DialogRegEditIndustry_MembersInjector.injectModel(instance, regEditDialogViewModelOfString());DialogRegEditIndustry_MembersInjector.injectAdapter(instance, RegEditIndustryDialogModule_ProvideIndustryAdapterFactory.provideIndustryAdapter());return instance;
  }

  private static final class Factory implements RegEditIndustryDialogComponent.Factory {
    @Override
    public RegEditIndustryDialogComponent create(ViewModelStore store,
        RegEditDialogDependencies regEditDialogDependencies) {
      // A null store or dependencies object throws a NullPointerException here rather than later
      // during injection.
      Preconditions.checkNotNull(store);
      Preconditions.checkNotNull(regEditDialogDependencies);
      return new DaggerRegEditIndustryDialogComponent(regEditDialogDependencies, store);
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final RegEditDialogDependencies regEditDialogDependencies;

    EventBusProvider(RegEditDialogDependencies regEditDialogDependencies) {
      this.regEditDialogDependencies = regEditDialogDependencies;
    }

    @Override
    public EventBus get() {
      // Reads from the dependencies on every get, with no caching at this level; a null result
      // throws instead of reaching the view model factory.
      return Preconditions.checkNotNullFromComponent(regEditDialogDependencies.eventBus());
    }
  }

  private static class RegistrationServiceProvider implements Provider<RegistrationService> {
    private final RegEditDialogDependencies regEditDialogDependencies;

    RegistrationServiceProvider(RegEditDialogDependencies regEditDialogDependencies) {
      this.regEditDialogDependencies = regEditDialogDependencies;
    }

    @Override
    public RegistrationService get() {
      // Follows the same rule as the event bus provider, for the registration service.
      return Preconditions.checkNotNullFromComponent(regEditDialogDependencies.registrationService());
    }
  }
}
