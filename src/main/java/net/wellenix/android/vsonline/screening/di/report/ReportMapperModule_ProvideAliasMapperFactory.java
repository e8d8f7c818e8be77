/*
 * Supplies the alias mapper. get takes the current ContentModelSpec from its provider and hands it
 * to ReportMapperModule.provideAliasMapper, throwing NullPointerException if that returns null.
 * Because the spec is fetched on every get, whether one spec is shared across mappers depends on
 * the provider given to create.
 */
package net.wellenix.android.vsonline.screening.di.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.model.AliasEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.screening.model.ContentModel;
import net.wellenix.android.vsonline.screening.model.ContentModelSpec;

public final class ReportMapperModule_ProvideAliasMapperFactory implements Factory<DataMapper<AliasEntity, ContentModel<?>>> {
  private final Provider<ContentModelSpec> specProvider;

  public ReportMapperModule_ProvideAliasMapperFactory(Provider<ContentModelSpec> specProvider) {
    this.specProvider = specProvider;
  }

  @Override
  public DataMapper<AliasEntity, ContentModel<?>> get() {
    return provideAliasMapper(specProvider.get());
  }

  public static ReportMapperModule_ProvideAliasMapperFactory create(
      Provider<ContentModelSpec> specProvider) {
    return new ReportMapperModule_ProvideAliasMapperFactory(specProvider);
  }

  /**
   * Static so a caller already holding a spec can obtain the mapper without building a provider;
   * the same null check applies.
   */
  public static DataMapper<AliasEntity, ContentModel<?>> provideAliasMapper(
      ContentModelSpec spec) {
    return Preconditions.checkNotNullFromProvides(ReportMapperModule.provideAliasMapper(spec));
  }
}
