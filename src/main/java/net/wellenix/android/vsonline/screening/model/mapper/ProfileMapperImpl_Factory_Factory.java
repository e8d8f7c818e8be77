/*
 * Builds ProfileMapperImpl.Factory objects for the dependency-injection graph from four mapper
 * providers. Each mapper turns one screening entity type (offense, alias, verification result or
 * license verification) into a ContentModel. The constructor or create stores the providers, and
 * each get() pulls one mapper from every provider and passes all four to newInstance, which calls
 * the Factory constructor. Callers that already hold the mappers can call newInstance directly and
 * skip the providers. Fields are declared in a different order from the constructor parameters,
 * but get() always passes arguments in constructor order: offense, alias, verification, license
 * verification.
 */
package net.wellenix.android.vsonline.screening.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.model.AliasEntity;
import net.wellenix.android.vsonline.core.screening.model.LicenseVerificationEntity;
import net.wellenix.android.vsonline.core.screening.model.OffenseEntity;
import net.wellenix.android.vsonline.core.screening.model.VerificationResultEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.screening.model.ContentModel;

public final class ProfileMapperImpl_Factory_Factory implements Factory<ProfileMapperImpl.Factory> {
  /**
   * The fields hold providers rather than mappers, so no mapper is looked up until get() runs.
   * Whether a provider hands back a shared mapper or a new one depends on how its binding is
   * scoped.
   */
  private final Provider<DataMapper<AliasEntity, ContentModel<?>>> aliasMapperProvider;

  private final Provider<DataMapper<LicenseVerificationEntity, ContentModel<?>>> licenseVerificationMapperProvider;

  private final Provider<DataMapper<OffenseEntity, ContentModel<?>>> offenseMapperProvider;

  private final Provider<DataMapper<VerificationResultEntity, ContentModel<?>>> verificationMapperProvider;

  public ProfileMapperImpl_Factory_Factory(
      Provider<DataMapper<OffenseEntity, ContentModel<?>>> offenseMapperProvider,
      Provider<DataMapper<AliasEntity, ContentModel<?>>> aliasMapperProvider,
      Provider<DataMapper<VerificationResultEntity, ContentModel<?>>> verificationMapperProvider,
      Provider<DataMapper<LicenseVerificationEntity, ContentModel<?>>> licenseVerificationMapperProvider) {
    this.offenseMapperProvider = offenseMapperProvider;
    this.aliasMapperProvider = aliasMapperProvider;
    this.verificationMapperProvider = verificationMapperProvider;
    this.licenseVerificationMapperProvider = licenseVerificationMapperProvider;
  }

  @Override
  public ProfileMapperImpl.Factory get() {
    // The providers are queried left to right on every call. If one of them throws, construction
    // stops and no Factory is returned. Two calls produce two separate Factory objects.
    return newInstance(offenseMapperProvider.get(), aliasMapperProvider.get(), verificationMapperProvider.get(), licenseVerificationMapperProvider.get());
  }

  public static ProfileMapperImpl_Factory_Factory create(
      Provider<DataMapper<OffenseEntity, ContentModel<?>>> offenseMapperProvider,
      Provider<DataMapper<AliasEntity, ContentModel<?>>> aliasMapperProvider,
      Provider<DataMapper<VerificationResultEntity, ContentModel<?>>> verificationMapperProvider,
      Provider<DataMapper<LicenseVerificationEntity, ContentModel<?>>> licenseVerificationMapperProvider) {
    // This static method is equivalent to the public constructor and takes its parameters in the
    // same order. Each call returns a new wrapper.
    return new ProfileMapperImpl_Factory_Factory(offenseMapperProvider, aliasMapperProvider, verificationMapperProvider, licenseVerificationMapperProvider);
  }

  public static ProfileMapperImpl.Factory newInstance(
      DataMapper<OffenseEntity, ContentModel<?>> offenseMapper,
      DataMapper<AliasEntity, ContentModel<?>> aliasMapper,
      DataMapper<VerificationResultEntity, ContentModel<?>> verificationMapper,
      DataMapper<LicenseVerificationEntity, ContentModel<?>> licenseVerificationMapper) {
    // No null checks happen here, so a null mapper reaches the ProfileMapperImpl.Factory
    // constructor unchanged.
    return new ProfileMapperImpl.Factory(offenseMapper, aliasMapper, verificationMapper, licenseVerificationMapper);
  }
}
