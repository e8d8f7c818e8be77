/*
 * Creates SaveAccountSettingsUseCase objects whose storage dependency is a RepositoryProvider of
 * AccountSettingsStorage rather than the storage itself. Each get() resolves the coroutine context
 * and that RepositoryProvider from their providers and passes them, context first, to newInstance.
 */
package net.wellenix.android.vsonline.domain.sync.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;

public final class SaveAccountSettingsUseCase_Factory implements Factory<SaveAccountSettingsUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider;

  public SaveAccountSettingsUseCase_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.accountSettingsStorageProvider = accountSettingsStorageProvider;
  }

  @Override
  public SaveAccountSettingsUseCase get() {
    return newInstance(coroutineContextProvider.get(), accountSettingsStorageProvider.get());
  }

  public static SaveAccountSettingsUseCase_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider) {
    return new SaveAccountSettingsUseCase_Factory(coroutineContextProvider, accountSettingsStorageProvider);
  }

  /**
   * Builds the use case directly from already-resolved values, without touching the providers;
   * both parameters go straight to the SaveAccountSettingsUseCase constructor in the same
   * positions, so their order must match it.
   */
  public static SaveAccountSettingsUseCase newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<AccountSettingsStorage> accountSettingsStorage) {
    return new SaveAccountSettingsUseCase(coroutineContext, accountSettingsStorage);
  }
}
