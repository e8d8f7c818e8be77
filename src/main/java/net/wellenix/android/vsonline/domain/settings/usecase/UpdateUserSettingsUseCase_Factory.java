/*
 * Builds UpdateUserSettingsUseCase for Dagger: the constructor stores one provider of a
 * RepositoryProvider wrapping UserSettingsStorage. Each get resolves it and passes the wrapper to
 * newInstance, which returns a new use case.
 */
package net.wellenix.android.vsonline.domain.settings.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;

/**
 * @see UpdateUserSettingsUseCase
 */
public final class UpdateUserSettingsUseCase_Factory implements Factory<UpdateUserSettingsUseCase> {
  private final Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider;

  public UpdateUserSettingsUseCase_Factory(
      Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider) {
    // Assigned without calling the provider, so an unbuildable storage binding only surfaces when
    // get runs.
    this.userSettingsStorageProvider = userSettingsStorageProvider;
  }

  @Override
  public UpdateUserSettingsUseCase get() {
    return newInstance(userSettingsStorageProvider.get());
  }

  public static UpdateUserSettingsUseCase_Factory create(
      Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider) {
    return new UpdateUserSettingsUseCase_Factory(userSettingsStorageProvider);
  }

  public static UpdateUserSettingsUseCase newInstance(
      RepositoryProvider<UserSettingsStorage> userSettingsStorage) {
    return new UpdateUserSettingsUseCase(userSettingsStorage);
  }
}
