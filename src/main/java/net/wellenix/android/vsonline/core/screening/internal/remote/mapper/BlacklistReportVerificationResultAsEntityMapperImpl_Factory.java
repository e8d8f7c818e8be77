/*
 * Builds BlacklistReportVerificationResultAsEntityMapperImpl for dependency injection around a
 * DataMapper that turns VerificationResultPayload into VerificationEntity. The provider is stored
 * when the factory is made and asked for a mapper on every get().
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.VerificationResultPayload;
import net.wellenix.android.vsonline.core.screening.model.VerificationEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;

/**
 * Builds BlacklistReportVerificationResultAsEntityMapperImpl around the payload mapper.
 */
public final class BlacklistReportVerificationResultAsEntityMapperImpl_Factory implements Factory<BlacklistReportVerificationResultAsEntityMapperImpl> {
  /**
   * Resolved only inside get(), so each call may receive a new or a shared mapper, depending on
   * the provider's binding.
   */
  private final Provider<DataMapper<VerificationResultPayload, VerificationEntity>> verificationMapperProvider;

  public BlacklistReportVerificationResultAsEntityMapperImpl_Factory(Provider<DataMapper<VerificationResultPayload, VerificationEntity>> verificationMapperProvider) {
    this.verificationMapperProvider = verificationMapperProvider;
  }

  @Override
  public BlacklistReportVerificationResultAsEntityMapperImpl get() {
    return newInstance(verificationMapperProvider.get());
  }

  public static BlacklistReportVerificationResultAsEntityMapperImpl_Factory create(Provider<DataMapper<VerificationResultPayload, VerificationEntity>> verificationMapperProvider) {
    return new BlacklistReportVerificationResultAsEntityMapperImpl_Factory(verificationMapperProvider);
  }

  /**
   * Direct construction for callers that already hold the payload mapper; create() plus get()
   * reach the same constructor.
   */
  public static BlacklistReportVerificationResultAsEntityMapperImpl newInstance(DataMapper<VerificationResultPayload, VerificationEntity> verificationMapper) {
    return new BlacklistReportVerificationResultAsEntityMapperImpl(verificationMapper);
  }
}
