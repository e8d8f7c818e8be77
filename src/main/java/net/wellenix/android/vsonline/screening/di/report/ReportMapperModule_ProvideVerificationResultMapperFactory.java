/*
 * Supplies the mapper that converts VerificationResultEntity into ContentModel values. get reads
 * the spec from its provider each time and passes it to
 * ReportMapperModule.provideVerificationResultMapper. A null mapper is rejected with
 * NullPointerException. No result is kept, so caching, if any, must come from whoever holds this
 * factory.
 */
package net.wellenix.android.vsonline.screening.di.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.model.VerificationResultEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.screening.model.ContentModel;
import net.wellenix.android.vsonline.screening.model.ContentModelSpec;

public final class ReportMapperModule_ProvideVerificationResultMapperFactory implements Factory<DataMapper<VerificationResultEntity, ContentModel<?>>> {
  private final Provider<ContentModelSpec> specProvider;

  public ReportMapperModule_ProvideVerificationResultMapperFactory(
      Provider<ContentModelSpec> specProvider) {
    this.specProvider = specProvider;
  }

  @Override
  public DataMapper<VerificationResultEntity, ContentModel<?>> get() {
    return provideVerificationResultMapper(specProvider.get());
  }

  public static ReportMapperModule_ProvideVerificationResultMapperFactory create(
      Provider<ContentModelSpec> specProvider) {
    return new ReportMapperModule_ProvideVerificationResultMapperFactory(specProvider);
  }

  /**
   * Called by get; the null check here covers direct callers too.
   */
  public static DataMapper<VerificationResultEntity, ContentModel<?>> provideVerificationResultMapper(
      ContentModelSpec spec) {
    return Preconditions.checkNotNullFromProvides(ReportMapperModule.provideVerificationResultMapper(spec));
  }
}
