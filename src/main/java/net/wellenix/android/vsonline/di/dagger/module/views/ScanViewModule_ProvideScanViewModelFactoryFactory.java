/*
 * Supplies a ViewModelFactory<ScanViewModel> by resolving an EventBus and calling
 * provideScanViewModelFactory on a ScanViewModule instance that this factory holds. Its output has
 * the same type as the factoryProvider dependency of ScanViewModule_ProvideScanViewModelFactory.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.ScanViewModel;

public final class ScanViewModule_ProvideScanViewModelFactoryFactory implements Factory<ViewModelFactory<ScanViewModel>> {
    private final ScanViewModule module;
    private final Provider<EventBus> eventBusProvider;

    public ScanViewModule_ProvideScanViewModelFactoryFactory(ScanViewModule module, Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public ViewModelFactory<ScanViewModel> get() {
        // The EventBus is looked up on every get call and nothing is cached, so repeated calls run
        // the module method again.
        return provideScanViewModelFactory(module, eventBusProvider.get());
    }

    public static ScanViewModule_ProvideScanViewModelFactoryFactory create(ScanViewModule module, Provider<EventBus> eventBusProvider) {
        return new ScanViewModule_ProvideScanViewModelFactoryFactory(module, eventBusProvider);
    }

    public static ViewModelFactory<ScanViewModel> provideScanViewModelFactory(ScanViewModule instance, EventBus bus) {
        // If the module instance returns null, checkNotNullFromProvides throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideScanViewModelFactory(bus));
    }
}
