/*
 * Builds GetScanSettingsUseCase for Dagger: each get resolves the stored provider for a
 * RepositoryProvider of ScanSettingsStorage and passes it to newInstance. newInstance calls the
 * use case constructor, so every call returns a new use case.
 */
package net.wellenix.android.vsonline.domain.settings.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;

/**
 * @see GetScanSettingsUseCase
 */
public final class GetScanSettingsUseCase_Factory implements Factory<GetScanSettingsUseCase> {
  private final Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider;

  public GetScanSettingsUseCase_Factory(
      Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider) {
    this.scanSettingsStorageProvider = scanSettingsStorageProvider;
  }

  @Override
  public GetScanSettingsUseCase get() {
    return newInstance(scanSettingsStorageProvider.get());
  }

  public static GetScanSettingsUseCase_Factory create(
      Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider) {
    return new GetScanSettingsUseCase_Factory(scanSettingsStorageProvider);
  }

  /**
   * ParseAlertsUseCase_Factory takes a GetScanSettingsUseCase among its inputs, so use cases built
   * this way can feed it.
   */
  public static GetScanSettingsUseCase newInstance(
      RepositoryProvider<ScanSettingsStorage> scanSettingsStorage) {
    return new GetScanSettingsUseCase(scanSettingsStorage);
  }
}
