/*
 * Supplies ReportMapperImpl objects. On each get() it pulls a mapper from ProfileEntity to
 * ProfileModel out of its single provider and passes it to the ReportMapperImpl constructor
 * through newInstance. create wraps a provider exactly as the constructor does.
 */
package net.wellenix.android.vsonline.screening.model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.model.ProfileEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.screening.model.ProfileModel;

public final class ReportMapperImpl_Factory implements Factory<ReportMapperImpl> {
  private final Provider<DataMapper<ProfileEntity, ProfileModel>> profileMapperProvider;

  public ReportMapperImpl_Factory(
      Provider<DataMapper<ProfileEntity, ProfileModel>> profileMapperProvider) {
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override
  public ReportMapperImpl get() {
    // Every call builds a new ReportMapperImpl, and this factory caches nothing.
    return newInstance(profileMapperProvider.get());
  }

  public static ReportMapperImpl_Factory create(
      Provider<DataMapper<ProfileEntity, ProfileModel>> profileMapperProvider) {
    return new ReportMapperImpl_Factory(profileMapperProvider);
  }

  public static ReportMapperImpl newInstance(
      DataMapper<ProfileEntity, ProfileModel> profileMapper) {
    return new ReportMapperImpl(profileMapper);
  }
}
