/*
 * Builds BlacklistReportProfileAsEntityMapperImpl from four mapper providers, each covering one
 * part of a profile: aliases, offenses, generic verification results and driver-license
 * verification results. The factory stores the providers at construction. Each get() resolves all
 * four in field order and passes them to newInstance, which calls the mapper constructor with the
 * same order.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Alias;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.DriverLicenseVerificationResult;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Offense;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.VerificationResult;
import net.wellenix.android.vsonline.core.screening.model.AliasEntity;
import net.wellenix.android.vsonline.core.screening.model.LicenseVerificationEntity;
import net.wellenix.android.vsonline.core.screening.model.OffenseEntity;
import net.wellenix.android.vsonline.core.screening.model.VerificationResultEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class BlacklistReportProfileAsEntityMapperImpl_Factory implements Factory<BlacklistReportProfileAsEntityMapperImpl> {
  /**
   * Converts a single Alias DTO; any iteration over a profile's aliases happens in the mapper this
   * factory builds.
   */
  private final Provider<DataMapper<Alias, AliasEntity>> aliasMapperProvider;

  /**
   * Per-offense converter from Offense to OffenseEntity.
   */
  private final Provider<DataMapper<Offense, OffenseEntity>> offenseMapperProvider;

  /**
   * Handles the general VerificationResult type. The driver-license result below has its own DTO
   * and entity types, so the two bindings cannot be swapped.
   */
  private final Provider<DataMapper<VerificationResult, VerificationResultEntity>> verificationResultMapperProvider;

  /**
   * Maps DriverLicenseVerificationResult to LicenseVerificationEntity and is kept apart from the
   * generic verification mapper above.
   */
  private final Provider<DataMapper<DriverLicenseVerificationResult, LicenseVerificationEntity>> licenseVerificationMapperProvider;

  public BlacklistReportProfileAsEntityMapperImpl_Factory(
      Provider<DataMapper<Alias, AliasEntity>> aliasMapperProvider,
      Provider<DataMapper<Offense, OffenseEntity>> offenseMapperProvider,
      Provider<DataMapper<VerificationResult, VerificationResultEntity>> verificationResultMapperProvider,
      Provider<DataMapper<DriverLicenseVerificationResult, LicenseVerificationEntity>> licenseVerificationMapperProvider) {
    this.aliasMapperProvider = aliasMapperProvider;
    this.offenseMapperProvider = offenseMapperProvider;
    this.verificationResultMapperProvider = verificationResultMapperProvider;
    this.licenseVerificationMapperProvider = licenseVerificationMapperProvider;
  }

  @Override
  public BlacklistReportProfileAsEntityMapperImpl get() {
    // Pulls one value from each provider on every call, in the order alias, offense, verification,
    // license. The constructor takes the two verification mappers as distinct parameter types, so
    // a mix-up fails to compile.
    return newInstance(aliasMapperProvider.get(), offenseMapperProvider.get(), verificationResultMapperProvider.get(), licenseVerificationMapperProvider.get());
  }

  /**
   * Wraps the four providers without resolving them; no dependency is created until get() runs.
   */
  public static BlacklistReportProfileAsEntityMapperImpl_Factory create(
      Provider<DataMapper<Alias, AliasEntity>> aliasMapperProvider,
      Provider<DataMapper<Offense, OffenseEntity>> offenseMapperProvider,
      Provider<DataMapper<VerificationResult, VerificationResultEntity>> verificationResultMapperProvider,
      Provider<DataMapper<DriverLicenseVerificationResult, LicenseVerificationEntity>> licenseVerificationMapperProvider) {
    return new BlacklistReportProfileAsEntityMapperImpl_Factory(aliasMapperProvider, offenseMapperProvider, verificationResultMapperProvider, licenseVerificationMapperProvider);
  }

  /**
   * Direct construction for callers holding all four mappers; the arguments go to the constructor
   * unchanged.
   */
  public static BlacklistReportProfileAsEntityMapperImpl newInstance(
      DataMapper<Alias, AliasEntity> aliasMapper,
      DataMapper<Offense, OffenseEntity> offenseMapper,
      DataMapper<VerificationResult, VerificationResultEntity> verificationResultMapper,
      DataMapper<DriverLicenseVerificationResult, LicenseVerificationEntity> licenseVerificationMapper) {
    return new BlacklistReportProfileAsEntityMapperImpl(aliasMapper, offenseMapper, verificationResultMapper, licenseVerificationMapper);
  }
}
