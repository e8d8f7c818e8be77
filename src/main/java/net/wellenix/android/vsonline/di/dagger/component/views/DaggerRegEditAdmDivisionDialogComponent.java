/*
 * Builds the objects behind the administrative division edit dialog and injects its model and list
 * adapter into DialogRegEditAdmDivision. A Factory takes a ViewModelStore, a country code and a
 * RegEditDialogDependencies. initialize turns each input into a provider: the event bus and
 * registration service come from the dependencies, and the country code is a fixed value. It then
 * builds one cached view model factory over these providers. Each inject call gets a model from
 * the store and that factory, and makes a new adapter for the dialog.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditAdmDivisionDialogModule_ProvideAdmDivisionAdapterFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision;
import net.wellenix.android.vsonline.domain.registration.RegistrationService;
import net.wellenix.android.vsonline.presentation.view.DialogRegEditAdmDivision;
import net.wellenix.android.vsonline.presentation.view.DialogRegEditAdmDivision_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditAdmDivisionViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;

public final class DaggerRegEditAdmDivisionDialogComponent implements RegEditAdmDivisionDialogComponent {
    /**
     * Read only by the model method on every injection; initialize receives it but builds nothing
     * from it.
     */
    private final ViewModelStore store;

    private Provider<EventBus> eventBusProvider;

    /**
     * Holds the fixed country code given to the Factory, so every get returns that same string.
     */
    private Provider<String> countryCodeProvider;

    private Provider<RegistrationService> registrationServiceProvider;

    /**
     * The only cached link in this chain: DoubleCheck makes it at most once per component, while
     * the event bus and service providers query the dependencies on each get.
     */
    private Provider<ViewModelFactory<RegEditAdmDivisionViewModel>> provideRegEditAdmDivisionViewModelFactoryProvider;

    private DaggerRegEditAdmDivisionDialogComponent(
        RegEditDialogDependencies regEditDialogDependenciesParam,
        ViewModelStore viewModelStoreParam, String countryCodeParam) {
        this.store = viewModelStoreParam;
        initialize(regEditDialogDependenciesParam, viewModelStoreParam, countryCodeParam);
    }

    public static RegEditAdmDivisionDialogComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Typed as the generic dialog model over AdministrativeDivision; the result comes from the
     * module's static provide method, given the store and the cached factory.
     */
    private RegEditDialogViewModel<AdministrativeDivision> regEditDialogViewModelOfAdministrativeDivision() {
        return RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactory.provideRegEditAdmDivisionViewModel(store, provideRegEditAdmDivisionViewModelFactoryProvider.get());
    }

    private void initialize(
        final RegEditDialogDependencies regEditDialogDependenciesParam,
        final ViewModelStore viewModelStoreParam,
        final String countryCodeParam) {
        this.eventBusProvider = new EventBusProvider(regEditDialogDependenciesParam);
        // The code was already checked for null in the Factory, and InstanceFactory wraps that
        // value so it can sit beside the other providers.
        this.countryCodeProvider = InstanceFactory.create(countryCodeParam);
        this.registrationServiceProvider =
            new RegistrationServiceProvider(regEditDialogDependenciesParam);
        // The three providers are passed unresolved, so neither the dependencies nor the code is
        // read until the first injection asks for the factory.
        this.provideRegEditAdmDivisionViewModelFactoryProvider =
            DoubleCheck.provider(RegEditAdmDivisionDialogModule_ProvideRegEditAdmDivisionViewModelFactoryFactory.create(eventBusProvider, countryCodeProvider, registrationServiceProvider));
    }

    @Override
    public void inject(DialogRegEditAdmDivision view) {
        injectDialogRegEditAdmDivision(view);
    }

    private DialogRegEditAdmDivision injectDialogRegEditAdmDivision(
        DialogRegEditAdmDivision instance) {
        // The model must be set with the adapter as part of one injection; both use the members
        // injector, so they write into the dialog's fields.
        DialogRegEditAdmDivision_MembersInjector.injectModel(instance, regEditDialogViewModelOfAdministrativeDivision());
        // Unlike the model, the adapter is not cached by this component: each injection gets
        // whatever the module's static method returns at that moment.
        DialogRegEditAdmDivision_MembersInjector.injectAdapter(instance, RegEditAdmDivisionDialogModule_ProvideAdmDivisionAdapterFactory.provideAdmDivisionAdapter());
        return instance;
    }

    /**
     * All three arguments are required and checked before construction; note that the constructor
     * takes them in a different order than create.
     */
    private static final class Factory implements RegEditAdmDivisionDialogComponent.Factory {
        @Override
        public RegEditAdmDivisionDialogComponent create(ViewModelStore store, String countryCode,
            RegEditDialogDependencies regEditDialogDependencies) {
            Preconditions.checkNotNull(store);
            // A null country code is rejected here with NullPointerException, so the value
            // provider in initialize always wraps a real string.
            Preconditions.checkNotNull(countryCode);
            Preconditions.checkNotNull(regEditDialogDependencies);
            return new DaggerRegEditAdmDivisionDialogComponent(regEditDialogDependencies, store, countryCode);
        }
    }

    private static class EventBusProvider implements Provider<EventBus> {
        private final RegEditDialogDependencies regEditDialogDependencies;

        EventBusProvider(RegEditDialogDependencies regEditDialogDependencies) {
            this.regEditDialogDependencies = regEditDialogDependencies;
        }

        @Override
        public EventBus get() {
            // Each get reads the event bus from the dependencies again; a null result throws
            // NullPointerException here.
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
            // Same lazy lookup for the registration service, also failing with
            // NullPointerException when the dependencies return null.
            return Preconditions.checkNotNullFromComponent(regEditDialogDependencies.registrationService());
        }
    }
}
