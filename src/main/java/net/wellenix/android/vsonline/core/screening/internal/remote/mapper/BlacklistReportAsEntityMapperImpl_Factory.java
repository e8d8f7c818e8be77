/*
 * Builds BlacklistReportAsEntityMapperImpl from two mapper providers. The first turns a whole
 * BlacklistReport into a ScreeningServiceEntity, and the second turns a Profile into a
 * ProfileEntity. get() resolves both on each call and hands them to the constructor.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistReport;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Profile;
import net.wellenix.android.vsonline.core.screening.model.ProfileEntity;
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class BlacklistReportAsEntityMapperImpl_Factory implements Factory<BlacklistReportAsEntityMapperImpl> {
  /**
   * Takes the entire BlacklistReport as input, not one part of it, so the mapper bound here sees
   * every field of the report.
   */
  private final Provider<DataMapper<BlacklistReport, ScreeningServiceEntity>> serviceMapperProvider;

  /**
   * Covers one Profile at a time; how many profiles a report yields is decided inside the built
   * mapper, not here.
   */
  private final Provider<DataMapper<Profile, ProfileEntity>> profileMapperProvider;

  public BlacklistReportAsEntityMapperImpl_Factory(
      Provider<DataMapper<BlacklistReport, ScreeningServiceEntity>> serviceMapperProvider,
      Provider<DataMapper<Profile, ProfileEntity>> profileMapperProvider) {
    this.serviceMapperProvider = serviceMapperProvider;
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override
  public BlacklistReportAsEntityMapperImpl get() {
    // Resolves the service mapper first and the profile mapper second, matching the constructor's
    // parameter order.
    return newInstance(serviceMapperProvider.get(), profileMapperProvider.get());
  }

  /**
   * Stores the two providers without resolving them, so the mapper graph stays unbuilt until get()
   * is called.
   */
  public static BlacklistReportAsEntityMapperImpl_Factory create(
      Provider<DataMapper<BlacklistReport, ScreeningServiceEntity>> serviceMapperProvider,
      Provider<DataMapper<Profile, ProfileEntity>> profileMapperProvider) {
    return new BlacklistReportAsEntityMapperImpl_Factory(serviceMapperProvider, profileMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold both mappers.
   */
  public static BlacklistReportAsEntityMapperImpl newInstance(
      DataMapper<BlacklistReport, ScreeningServiceEntity> serviceMapper,
      DataMapper<Profile, ProfileEntity> profileMapper) {
    return new BlacklistReportAsEntityMapperImpl(serviceMapper, profileMapper);
  }
}
