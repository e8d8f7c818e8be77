/*
 * Builds GetGlobalSettingsUseCase for Dagger by resolving its one storage provider on each get and
 * passing the result to the use case constructor.
 */
package net.wellenix.android.vsonline.domain.settings.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage;

/**
 * @see GetGlobalSettingsUseCase
 */
public final class GetGlobalSettingsUseCase_Factory implements Factory<GetGlobalSettingsUseCase> {
  /**
   * Unlike the account, counter, scan and user settings factories, this one supplies
   * GlobalSettingsStorage directly rather than through a RepositoryProvider wrapper.
   */
  private final Provider<GlobalSettingsStorage> storageProvider;

  public GetGlobalSettingsUseCase_Factory(Provider<GlobalSettingsStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetGlobalSettingsUseCase get() {
    return newInstance(storageProvider.get());
  }

  public static GetGlobalSettingsUseCase_Factory create(
      Provider<GlobalSettingsStorage> storageProvider) {
    return new GetGlobalSettingsUseCase_Factory(storageProvider);
  }

  public static GetGlobalSettingsUseCase newInstance(GlobalSettingsStorage storage) {
    return new GetGlobalSettingsUseCase(storage);
  }
}
