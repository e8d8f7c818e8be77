/*
 * Supplies a HistoryViewModel by taking a ViewModelStore and a ViewModelFactory<HistoryViewModel>
 * from their providers on each get() call and handing both to the static
 * HistoryScreenModule.provideHistoryViewModel. No module object is stored, because the module
 * method is called statically, so the two providers are the only state.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryViewModel;

@SuppressWarnings("ALL")
public final class HistoryScreenModule_ProvideHistoryViewModelFactory implements Factory<HistoryViewModel> {
  private final Provider<ViewModelStore> storeProvider;

  private final Provider<ViewModelFactory<HistoryViewModel>> factoryProvider;

  public HistoryScreenModule_ProvideHistoryViewModelFactory(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<HistoryViewModel>> factoryProvider) {
    this.storeProvider = storeProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Both providers are queried on every call, store first and then factory, because Java
    // evaluates arguments left to right. Whether the same objects come back each time depends on
    // how those providers are bound.
    return provideHistoryViewModel(storeProvider.get(), factoryProvider.get());
  }

  public static HistoryScreenModule_ProvideHistoryViewModelFactory create(
      Provider<ViewModelStore> storeProvider,
      Provider<ViewModelFactory<HistoryViewModel>> factoryProvider) {
    return new HistoryScreenModule_ProvideHistoryViewModelFactory(storeProvider, factoryProvider);
  }

  public static HistoryViewModel provideHistoryViewModel(ViewModelStore store,
      ViewModelFactory<HistoryViewModel> factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method returns a non-null view model or throws.
    return Preconditions.checkNotNullFromProvides(HistoryScreenModule.provideHistoryViewModel(store, factory));
  }
}
