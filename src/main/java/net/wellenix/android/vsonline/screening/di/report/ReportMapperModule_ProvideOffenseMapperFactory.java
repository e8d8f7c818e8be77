/*
 * Supplies the mapper for OffenseEntity values. get obtains the spec from its provider on each
 * call and delegates to ReportMapperModule.provideOffenseMapper, turning a null result into
 * NullPointerException. Nothing is cached here, so repeated gets ask the module again; sharing of
 * the spec relies on the provider passed to create.
 */
package net.wellenix.android.vsonline.screening.di.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.model.OffenseEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.screening.model.ContentModel;
import net.wellenix.android.vsonline.screening.model.ContentModelSpec;

public final class ReportMapperModule_ProvideOffenseMapperFactory implements Factory<DataMapper<OffenseEntity, ContentModel<?>>> {
  private final Provider<ContentModelSpec> specProvider;

  public ReportMapperModule_ProvideOffenseMapperFactory(Provider<ContentModelSpec> specProvider) {
    this.specProvider = specProvider;
  }

  @Override
  public DataMapper<OffenseEntity, ContentModel<?>> get() {
    return provideOffenseMapper(specProvider.get());
  }

  public static ReportMapperModule_ProvideOffenseMapperFactory create(
      Provider<ContentModelSpec> specProvider) {
    return new ReportMapperModule_ProvideOffenseMapperFactory(specProvider);
  }

  /**
   * Static entry point used by get; direct callers supply the spec themselves.
   */
  public static DataMapper<OffenseEntity, ContentModel<?>> provideOffenseMapper(
      ContentModelSpec spec) {
    return Preconditions.checkNotNullFromProvides(ReportMapperModule.provideOffenseMapper(spec));
  }
}
