/*
 * Builds the objects behind the country edit dialog and injects its model and list adapter into
 * DialogRegEditCountry. A Factory takes a ViewModelStore and a RegEditDialogDependencies.
 * initialize wraps the dependencies' event bus and registration service in providers and builds
 * one cached view model factory over them. Each inject call asks the module for a model, using the
 * store and that factory, and also sets a newly provided country adapter on the dialog.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.RegEditDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditCountryDialogModule_ProvideCountryAdapterFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country;
import net.wellenix.android.vsonline.domain.registration.RegistrationService;
import net.wellenix.android.vsonline.presentation.view.DialogRegEditCountry;
import net.wellenix.android.vsonline.presentation.view.DialogRegEditCountry_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditCountryViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.RegEditDialogViewModel;

public final class DaggerRegEditCountryDialogComponent implements RegEditCountryDialogComponent {
    /**
     * Used only by the model method on every injection; initialize does not build anything from
     * it.
     */
    private final ViewModelStore store;

    private Provider<EventBus> eventBusProvider;

    private Provider<RegistrationService> registrationServiceProvider;

    /**
     * Lazily built at most once per component by DoubleCheck; the two providers below it are not
     * cached and read the dependencies on each get.
     */
    private Provider<ViewModelFactory<RegEditCountryViewModel>> provideRegEditCountryViewModelFactoryProvider;

    private DaggerRegEditCountryDialogComponent(
        RegEditDialogDependencies regEditDialogDependenciesParam,
        ViewModelStore viewModelStoreParam) {
        this.store = viewModelStoreParam;
        initialize(regEditDialogDependenciesParam, viewModelStoreParam);
    }

    public static RegEditCountryDialogComponent.Factory factory() {
        return new Factory();
    }

    /**
     * The generic dialog model over Country, obtained by passing the store and the single cached
     * factory to the module's static provide method.
     */
    private RegEditDialogViewModel<Country> regEditDialogViewModelOfCountry() {
        return RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactory.provideRegEditCountryViewModel(store, provideRegEditCountryViewModelFactoryProvider.get());
    }

    private void initialize(final RegEditDialogDependencies regEditDialogDependenciesParam,
        final ViewModelStore viewModelStoreParam) {
        // Both providers keep only the dependencies object and look up their value on each get, so
        // nothing is read from the dependencies during construction.
        this.eventBusProvider = new EventBusProvider(regEditDialogDependenciesParam);
        this.registrationServiceProvider =
            new RegistrationServiceProvider(regEditDialogDependenciesParam);
        // The event bus and service go in as providers, so the factory is the first thing to
        // actually resolve them, on the first injection.
        this.provideRegEditCountryViewModelFactoryProvider =
            DoubleCheck.provider(RegEditCountryDialogModule_ProvideRegEditCountryViewModelFactoryFactory.create(eventBusProvider, registrationServiceProvider));
    }

    @Override
    public void inject(DialogRegEditCountry view) {
        injectDialogRegEditCountry(view);
    }

    private DialogRegEditCountry injectDialogRegEditCountry(DialogRegEditCountry instance) {
        // Sets the dialog's model field with a model obtained at injection time.
        DialogRegEditCountry_MembersInjector.injectModel(instance, regEditDialogViewModelOfCountry());
        // The adapter comes straight from the module's static method on every injection, with no
        // caching in this component.
        DialogRegEditCountry_MembersInjector.injectAdapter(instance, RegEditCountryDialogModule_ProvideCountryAdapterFactory.provideCountryAdapter());
        return instance;
    }

    private static final class Factory implements RegEditCountryDialogComponent.Factory {
        @Override
        public RegEditCountryDialogComponent create(ViewModelStore store,
            RegEditDialogDependencies regEditDialogDependencies) {
            // Each argument must be non-null; a missing one throws NullPointerException before a
            // component is built.
            Preconditions.checkNotNull(store);
            Preconditions.checkNotNull(regEditDialogDependencies);
            return new DaggerRegEditCountryDialogComponent(regEditDialogDependencies, store);
        }
    }

    private static class EventBusProvider implements Provider<EventBus> {
        private final RegEditDialogDependencies regEditDialogDependencies;

        EventBusProvider(RegEditDialogDependencies regEditDialogDependencies) {
            this.regEditDialogDependencies = regEditDialogDependencies;
        }

        @Override
        public EventBus get() {
            // A null event bus from the dependencies fails here with NullPointerException rather
            // than deeper in the factory.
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
            // Registration service lookup follows the same rule: queried on each get and rejected
            // with NullPointerException when null.
            return Preconditions.checkNotNullFromComponent(regEditDialogDependencies.registrationService());
        }
    }
}
