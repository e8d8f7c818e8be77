/*
 * Builds GetAgeLevelUseCase objects for Dagger on top of GetScanSettingsUseCase from the settings
 * package. This scan use case therefore depends on another use case rather than on a
 * RepositoryProvider, unlike most scan factories here. The settings use case is obtained from its
 * provider on every get().
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase;

public final class GetAgeLevelUseCase_Factory implements Factory<GetAgeLevelUseCase> {
  private final Provider<GetScanSettingsUseCase> getScanSettingsProvider;

  public GetAgeLevelUseCase_Factory(Provider<GetScanSettingsUseCase> getScanSettingsProvider) {
    this.getScanSettingsProvider = getScanSettingsProvider;
  }

  @Override
  public GetAgeLevelUseCase get() {
    return newInstance(getScanSettingsProvider.get());
  }

  public static GetAgeLevelUseCase_Factory create(
      Provider<GetScanSettingsUseCase> getScanSettingsProvider) {
    return new GetAgeLevelUseCase_Factory(getScanSettingsProvider);
  }

  /**
   * Passes the given settings use case straight to the constructor, with no provider involved.
   */
  public static GetAgeLevelUseCase newInstance(GetScanSettingsUseCase getScanSettings) {
    return new GetAgeLevelUseCase(getScanSettings);
  }
}
