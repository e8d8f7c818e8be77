/*
 * Produces a ScanViewModel by passing a ViewModelStore and a ViewModelFactory<ScanViewModel> to an
 * instance method of a ScanViewModule object that this factory holds. Unlike the factories here
 * that call static module methods, this one needs the module instance when it is created.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.ScanViewModel;

public final class ScanViewModule_ProvideScanViewModelFactory implements Factory<ScanViewModel> {
    /**
     * The module is held directly, not through a Provider, because provideScanViewModel is an
     * instance method called on it each time get runs.
     */
    private final ScanViewModule module;
    private final Provider<ViewModelStore> storeProvider;
    private final Provider<ViewModelFactory<ScanViewModel>> factoryProvider;

    public ScanViewModule_ProvideScanViewModelFactory(ScanViewModule module, Provider<ViewModelStore> storeProvider, Provider<ViewModelFactory<ScanViewModel>> factoryProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ScanViewModel get() {
        return provideScanViewModel(module, storeProvider.get(), factoryProvider.get());
    }

    public static ScanViewModule_ProvideScanViewModelFactory create(ScanViewModule module, Provider<ViewModelStore> storeProvider, Provider<ViewModelFactory<ScanViewModel>> factoryProvider) {
        return new ScanViewModule_ProvideScanViewModelFactory(module, storeProvider, factoryProvider);
    }

    public static ScanViewModel provideScanViewModel(ScanViewModule instance, ViewModelStore store, ViewModelFactory<ScanViewModel> factory) {
        // A null view model from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideScanViewModel(store, factory));
    }
}
