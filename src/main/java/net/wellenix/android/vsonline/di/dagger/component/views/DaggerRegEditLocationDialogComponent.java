/*
 * Supplies the location edit dialog with a view model typed by LocationEntity and with a location
 * adapter. The caller obtains a Factory from factory(), creates the component from a
 * ViewModelStore and the dialog dependencies, and then calls inject on the dialog. Construction
 * keeps the store and wraps the dependencies in providers without calling them. The event bus and
 * registration service reach the view model factory only through those providers, and a
 * DoubleCheck keeps one such factory per component.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditLocationDialogModule_ProvideLocationAdapterFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity;
import net.wellenix.android.vsonline.domain.registration.RegistrationService;
import net.wellenix.android.vsonline.presentation.view.DialogRegEditLocation;
import net.wellenix.android.vsonline.presentation.view.DialogRegEditLocation_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditLocationViewModel;

public final class DaggerRegEditLocationDialogComponent implements RegEditLocationDialogComponent {
  private Provider<EventBus> eventBusProvider;

  private Provider<RegistrationService> registrationServiceProvider;

  /**
   * The one cached object in this component: the first get creates the factory and later gets
   * return it.
   */
  private Provider<ViewModelFactory<RegEditLocationViewModel>>
      provideRegEditLocationViewModelFactoryProvider;

  private final ViewModelStore store;

  private DaggerRegEditLocationDialogComponent(RegEditDialogDependencies regEditDialogDependenciesParam, ViewModelStore storeParam) {

    this.store = storeParam;
    initialize(regEditDialogDependenciesParam, storeParam);

  }

  public static RegEditLocationDialogComponent.Factory factory() {
    return new Factory();
  }

  private RegEditDialogViewModel<LocationEntity> regEditDialogViewModelOfLocationEntity() {
    // Called on each injection with the stored ViewModelStore. A shared factory does not by itself
    // mean a shared view model, which is up to the module method.
    return RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactory.provideRegEditLocationViewModel(store, provideRegEditLocationViewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegEditDialogDependencies regEditDialogDependenciesParam, final ViewModelStore storeParam) {
    this.eventBusProvider = new EventBusProvider(regEditDialogDependenciesParam);
    this.registrationServiceProvider = new RegistrationServiceProvider(regEditDialogDependenciesParam);
    // Needs both providers assigned on the lines above, so these three assignments must stay in
    // this order.
    this.provideRegEditLocationViewModelFactoryProvider = DoubleCheck.provider(RegEditLocationDialogModule_ProvideRegEditLocationViewModelFactoryFactory.create(eventBusProvider, registrationServiceProvider));

  }

  @Override
  public void inject(DialogRegEditLocation dialog) {
    injectDialogRegEditLocation(dialog);
  }

  private DialogRegEditLocation injectDialogRegEditLocation(DialogRegEditLocation instance) {
    // The model is injected before the adapter. Each injection asks the module for the adapter
    // again, with no caching in this component.
    DialogRegEditLocation_MembersInjector.injectModel(instance, regEditDialogViewModelOfLocationEntity());DialogRegEditLocation_MembersInjector.injectAdapter(instance, RegEditLocationDialogModule_ProvideLocationAdapterFactory.provideLocationAdapter());return instance;
  }

  private static final class Factory implements RegEditLocationDialogComponent.Factory {
    @Override
    public RegEditLocationDialogComponent create(ViewModelStore store,
        RegEditDialogDependencies regEditDialogDependencies) {
      // Rejects a null store or dependencies object with a NullPointerException at creation time.
      Preconditions.checkNotNull(store);
      Preconditions.checkNotNull(regEditDialogDependencies);
      return new DaggerRegEditLocationDialogComponent(regEditDialogDependencies, store);
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final RegEditDialogDependencies regEditDialogDependencies;

    EventBusProvider(RegEditDialogDependencies regEditDialogDependencies) {
      this.regEditDialogDependencies = regEditDialogDependencies;
    }

    @Override
    public EventBus get() {
      // There is no caching at this level, so each get asks the dependencies again; a null event
      // bus fails here with a NullPointerException.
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
      // Behaves the same way for the registration service: it is queried on each get, and null is
      // rejected.
      return Preconditions.checkNotNullFromComponent(regEditDialogDependencies.registrationService());
    }
  }
}
