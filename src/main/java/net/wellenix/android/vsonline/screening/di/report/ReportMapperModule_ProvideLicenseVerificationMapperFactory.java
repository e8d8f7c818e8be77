/*
 * Supplies the mapper that turns LicenseVerificationEntity into ContentModel values. Each get
 * reads the spec from the stored provider and passes it to
 * ReportMapperModule.provideLicenseVerificationMapper, throwing NullPointerException if the module
 * returns null. The factory keeps no result, so each get asks the module for a mapper again. It
 * shares the spec provider with the other entity mapper factories.
 */
package net.wellenix.android.vsonline.screening.di.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.model.LicenseVerificationEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.screening.model.ContentModel;
import net.wellenix.android.vsonline.screening.model.ContentModelSpec;

public final class ReportMapperModule_ProvideLicenseVerificationMapperFactory implements Factory<DataMapper<LicenseVerificationEntity, ContentModel<?>>> {
  private final Provider<ContentModelSpec> specProvider;

  public ReportMapperModule_ProvideLicenseVerificationMapperFactory(
      Provider<ContentModelSpec> specProvider) {
    this.specProvider = specProvider;
  }

  @Override
  public DataMapper<LicenseVerificationEntity, ContentModel<?>> get() {
    return provideLicenseVerificationMapper(specProvider.get());
  }

  public static ReportMapperModule_ProvideLicenseVerificationMapperFactory create(
      Provider<ContentModelSpec> specProvider) {
    return new ReportMapperModule_ProvideLicenseVerificationMapperFactory(specProvider);
  }

  /**
   * Holds the null check so that get and direct callers fail the same way on a null mapper.
   */
  public static DataMapper<LicenseVerificationEntity, ContentModel<?>> provideLicenseVerificationMapper(
      ContentModelSpec spec) {
    return Preconditions.checkNotNullFromProvides(ReportMapperModule.provideLicenseVerificationMapper(spec));
  }
}
