/*
 * Builds UpdateGlobalSettingsUseCase for Dagger from one GlobalSettingsStorage provider, resolved
 * anew on every get call and passed to the use case constructor.
 */
package net.wellenix.android.vsonline.domain.settings.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage;

/**
 * @see UpdateGlobalSettingsUseCase
 */
public final class UpdateGlobalSettingsUseCase_Factory implements Factory<UpdateGlobalSettingsUseCase> {
  /**
   * Holds the same storage type as the global settings read factory, taken directly rather than
   * through a RepositoryProvider wrapper.
   */
  private final Provider<GlobalSettingsStorage> storageProvider;

  public UpdateGlobalSettingsUseCase_Factory(Provider<GlobalSettingsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public UpdateGlobalSettingsUseCase get() {
    return newInstance(storageProvider.get());
  }

  public static UpdateGlobalSettingsUseCase_Factory create(
      Provider<GlobalSettingsStorage> storageProvider) {
    return new UpdateGlobalSettingsUseCase_Factory(storageProvider);
  }

  public static UpdateGlobalSettingsUseCase newInstance(GlobalSettingsStorage storage) {
    return new UpdateGlobalSettingsUseCase(storage);
  }
}
