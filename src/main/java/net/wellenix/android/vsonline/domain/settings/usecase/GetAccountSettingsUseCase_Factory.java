/*
 * Builds GetAccountSettingsUseCase for Dagger from one provider of a RepositoryProvider wrapping
 * AccountSettingsStorage. Each get resolves that provider and passes the wrapper to the use case
 * constructor, creating a new use case every time.
 */
package net.wellenix.android.vsonline.domain.settings.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;

/**
 * @see GetAccountSettingsUseCase
 */
public final class GetAccountSettingsUseCase_Factory implements Factory<GetAccountSettingsUseCase> {
  /**
   * The use case receives the RepositoryProvider wrapper, not an AccountSettingsStorage, so this
   * factory never resolves the storage itself.
   */
  private final Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider;

  public GetAccountSettingsUseCase_Factory(
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider) {
    this.accountSettingsStorageProvider = accountSettingsStorageProvider;
  }

  @Override
  public GetAccountSettingsUseCase get() {
    return newInstance(accountSettingsStorageProvider.get());
  }

  public static GetAccountSettingsUseCase_Factory create(
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider) {
    return new GetAccountSettingsUseCase_Factory(accountSettingsStorageProvider);
  }

  public static GetAccountSettingsUseCase newInstance(
      RepositoryProvider<AccountSettingsStorage> accountSettingsStorage) {
    return new GetAccountSettingsUseCase(accountSettingsStorage);
  }
}
