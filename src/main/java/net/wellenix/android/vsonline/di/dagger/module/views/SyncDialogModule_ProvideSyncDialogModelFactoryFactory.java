/*
 * Builds the ViewModelProvider.Factory for the sync dialog from an EventBus and a CoroutineContext
 * by calling the static SyncDialogModule.provideSyncDialogModelFactory. Its output has the type
 * that SyncDialogModule_ProvideSyncDialogModelFactory takes through its factoryProvider.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;

public final class SyncDialogModule_ProvideSyncDialogModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public SyncDialogModule_ProvideSyncDialogModelFactoryFactory(Provider<EventBus> eventBusProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.eventBusProvider = eventBusProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public ViewModelProvider.Factory get() {
        // Here the CoroutineContext is resolved before the call, unlike in the scan details
        // factory, so the module method receives one fixed context for each get call.
        return provideSyncDialogModelFactory(eventBusProvider.get(), coroutineContextProvider.get());
    }

    public static SyncDialogModule_ProvideSyncDialogModelFactoryFactory create(Provider<EventBus> eventBusProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new SyncDialogModule_ProvideSyncDialogModelFactoryFactory(eventBusProvider, coroutineContextProvider);
    }

    public static ViewModelProvider.Factory provideSyncDialogModelFactory(EventBus bus, CoroutineContext coroutineContext) {
        // A null factory from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SyncDialogModule.provideSyncDialogModelFactory(bus, coroutineContext));
    }
}
