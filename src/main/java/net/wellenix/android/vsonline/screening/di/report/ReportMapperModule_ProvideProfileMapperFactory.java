/*
 * Builds the ProfileEntity-to-ProfileModel mapper from two inputs read on each get: the shared
 * ContentModelSpec and a ProfileMapperImpl.Factory. Both are fetched before
 * ReportMapperModule.provideProfileMapper runs, and a null return throws NullPointerException. In
 * the component, the factory provider itself draws on the four entity mapper providers, so
 * building this mapper pulls in that whole group.
 */
package net.wellenix.android.vsonline.screening.di.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.model.ProfileEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.screening.model.ContentModelSpec;
import net.wellenix.android.vsonline.screening.model.ProfileModel;
import net.wellenix.android.vsonline.screening.model.mapper.ProfileMapperImpl;

public final class ReportMapperModule_ProvideProfileMapperFactory implements Factory<DataMapper<ProfileEntity, ProfileModel>> {
  private final Provider<ContentModelSpec> specProvider;

  private final Provider<ProfileMapperImpl.Factory> factoryProvider;

  public ReportMapperModule_ProvideProfileMapperFactory(Provider<ContentModelSpec> specProvider,
      Provider<ProfileMapperImpl.Factory> factoryProvider) {
    this.specProvider = specProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DataMapper<ProfileEntity, ProfileModel> get() {
    // The spec is read before the factory; either provider failing stops the call before the
    // module is reached.
    return provideProfileMapper(specProvider.get(), factoryProvider.get());
  }

  public static ReportMapperModule_ProvideProfileMapperFactory create(
      Provider<ContentModelSpec> specProvider,
      Provider<ProfileMapperImpl.Factory> factoryProvider) {
    return new ReportMapperModule_ProvideProfileMapperFactory(specProvider, factoryProvider);
  }

  /**
   * Static form used by get; callers holding both inputs can use it directly with the same null
   * check.
   */
  public static DataMapper<ProfileEntity, ProfileModel> provideProfileMapper(ContentModelSpec spec,
      ProfileMapperImpl.Factory factory) {
    return Preconditions.checkNotNullFromProvides(ReportMapperModule.provideProfileMapper(spec, factory));
  }
}
