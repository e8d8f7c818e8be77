/*
 * Builds the objects behind the device registration screen and injects a RegDeviceViewModel into
 * FragmentRegDevice. A Factory takes a ViewModelStore and a RegDeviceViewDependencies. initialize
 * then chains an event bus provider over the dependencies and a cached view model factory built on
 * it. Each inject call asks the module's provide method for a model, using the store and that
 * factory, and sets it on the fragment.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.RegDeviceViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegDeviceViewModelModule_ProvideRegDeviceViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.RegDeviceViewModelModule_ProvideRegDeviceViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.view.FragmentRegDevice;
import net.wellenix.android.vsonline.presentation.view.FragmentRegDevice_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.RegDeviceViewModel;

public final class DaggerRegDeviceViewComponent implements RegDeviceViewComponent {
    /**
     * Only read by regDeviceViewModel on each injection; initialize builds nothing from it.
     */
    private final ViewModelStore store;

    private Provider<EventBus> eventBusProvider;

    private Provider<ViewModelFactory<RegDeviceViewModel>> provideRegDeviceViewModelFactoryProvider;

    private DaggerRegDeviceViewComponent(RegDeviceViewDependencies regDeviceViewDependenciesParam,
        ViewModelStore viewModelStoreParam) {
        this.store = viewModelStoreParam;
        initialize(regDeviceViewDependenciesParam, viewModelStoreParam);
    }

    public static RegDeviceViewComponent.Factory factory() {
        return new Factory();
    }

    /**
     * Runs once per injection and reuses the single factory from the DoubleCheck provider, passing
     * it with the store to the module's static provide method.
     */
    private RegDeviceViewModel regDeviceViewModel() {
        return RegDeviceViewModelModule_ProvideRegDeviceViewModelFactory.provideRegDeviceViewModel(store, provideRegDeviceViewModelFactoryProvider.get());
    }

    private void initialize(final RegDeviceViewDependencies regDeviceViewDependenciesParam,
        final ViewModelStore viewModelStoreParam) {
        // Not cached, so every get reads the event bus from the dependencies again.
        eventBusProvider = new EventBusProvider(regDeviceViewDependenciesParam);
        // Lazy and created at most once per component; the event bus is handed over as a provider,
        // so it is not read until the factory is first built.
        provideRegDeviceViewModelFactoryProvider =
            DoubleCheck.provider(RegDeviceViewModelModule_ProvideRegDeviceViewModelFactoryFactory.create(eventBusProvider));
    }

    @Override
    public void inject(FragmentRegDevice view) {
        injectFragmentRegDevice(view);
    }

    private FragmentRegDevice injectFragmentRegDevice(FragmentRegDevice instance) {
        // The model is produced at injection time and set on the fragment through the members
        // injector.
        FragmentRegDevice_MembersInjector.injectModel(instance, regDeviceViewModel());
        return instance;
    }

    private static final class Factory implements RegDeviceViewComponent.Factory {
        @Override
        public RegDeviceViewComponent create(ViewModelStore store,
            RegDeviceViewDependencies regDeviceViewDependencies) {
            // Both arguments must be non-null; either being null throws NullPointerException
            // before any component exists.
            Preconditions.checkNotNull(store);
            Preconditions.checkNotNull(regDeviceViewDependencies);
            return new DaggerRegDeviceViewComponent(regDeviceViewDependencies, store);
        }
    }

    private static class EventBusProvider implements Provider<EventBus> {
        private final RegDeviceViewDependencies regDeviceViewDependencies;

        EventBusProvider(RegDeviceViewDependencies regDeviceViewDependencies) {
            this.regDeviceViewDependencies = regDeviceViewDependencies;
        }

        @Override
        public EventBus get() {
            // A null event bus from the dependencies fails here with NullPointerException, not
            // later inside the view model factory.
            return Preconditions.checkNotNullFromComponent(regDeviceViewDependencies.eventBus());
        }
    }
}
