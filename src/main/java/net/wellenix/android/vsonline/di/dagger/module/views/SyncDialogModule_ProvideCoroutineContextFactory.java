/*
 * Builds the CoroutineContext for the sync dialog from a CoroutineExceptionHandler by calling the
 * static SyncDialogModule.provideCoroutineContext. Its output has the same type that
 * SyncDialogModule_ProvideSyncDialogModelFactoryFactory resolves through its
 * coroutineContextProvider.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SyncDialogModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
    private final Provider<CoroutineExceptionHandler> exceptionHandlerProvider;

    public SyncDialogModule_ProvideCoroutineContextFactory(Provider<CoroutineExceptionHandler> exceptionHandlerProvider) {
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    @Override
    public CoroutineContext get() {
        return provideCoroutineContext(exceptionHandlerProvider.get());
    }

    public static SyncDialogModule_ProvideCoroutineContextFactory create(Provider<CoroutineExceptionHandler> exceptionHandlerProvider) {
        return new SyncDialogModule_ProvideCoroutineContextFactory(exceptionHandlerProvider);
    }

    public static CoroutineContext provideCoroutineContext(CoroutineExceptionHandler handler) {
        // A null context from the module raises NullPointerException here, so the fault appears
        // when the binding is requested rather than when a coroutine is launched.
        return Preconditions.checkNotNullFromProvides(SyncDialogModule.provideCoroutineContext(handler));
    }
}
