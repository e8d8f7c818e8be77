/*
 * Creates SaveScanSettingsUseCase objects from a coroutine context and a RepositoryProvider of
 * ScanSettingsStorage. The constructor and create only capture providers, and each get() call
 * resolves them left to right and forwards the values to newInstance.
 */
package net.wellenix.android.vsonline.domain.sync.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;

public final class SaveScanSettingsUseCase_Factory implements Factory<SaveScanSettingsUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider;

  public SaveScanSettingsUseCase_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.scanSettingsStorageProvider = scanSettingsStorageProvider;
  }

  @Override
  public SaveScanSettingsUseCase get() {
    // A fresh use case is constructed on every call; the providers are consulted each time, so
    // whether the context or storage wrapper is shared between instances depends on their own
    // bindings.
    return newInstance(coroutineContextProvider.get(), scanSettingsStorageProvider.get());
  }

  public static SaveScanSettingsUseCase_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider) {
    return new SaveScanSettingsUseCase_Factory(coroutineContextProvider, scanSettingsStorageProvider);
  }

  public static SaveScanSettingsUseCase newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<ScanSettingsStorage> scanSettingsStorage) {
    return new SaveScanSettingsUseCase(coroutineContext, scanSettingsStorage);
  }
}
