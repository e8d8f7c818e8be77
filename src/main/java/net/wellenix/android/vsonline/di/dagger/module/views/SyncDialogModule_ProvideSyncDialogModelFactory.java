/*
 * Produces a SyncDialogModel from a DialogSync and a ViewModelProvider.Factory by calling the
 * static SyncDialogModule.provideSyncDialogModel. Both dependencies are resolved on every get
 * call, so the dialog must be available in the graph whenever the model is requested.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.view.DialogSync;
import net.wellenix.android.vsonline.presentation.viewmodel.SyncDialogModel;

public final class SyncDialogModule_ProvideSyncDialogModelFactory implements Factory<SyncDialogModel> {
    private final Provider<DialogSync> dialogProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public SyncDialogModule_ProvideSyncDialogModelFactory(Provider<DialogSync> dialogProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.dialogProvider = dialogProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public SyncDialogModel get() {
        // The dialog is resolved before the factory. If either provider throws, the module method
        // is never reached.
        return provideSyncDialogModel(dialogProvider.get(), factoryProvider.get());
    }

    public static SyncDialogModule_ProvideSyncDialogModelFactory create(Provider<DialogSync> dialogProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        return new SyncDialogModule_ProvideSyncDialogModelFactory(dialogProvider, factoryProvider);
    }

    public static SyncDialogModel provideSyncDialogModel(DialogSync dialog, ViewModelProvider.Factory factory) {
        // If the module method returns null, checkNotNullFromProvides throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(SyncDialogModule.provideSyncDialogModel(dialog, factory));
    }
}
