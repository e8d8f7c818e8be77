/*
 * Builds the ContentModelSpec by reading a Context from its provider and passing it to
 * ReportMapperModule.provideContentModelSpec, rejecting a null result with NullPointerException.
 * get computes a new value on each call; the component caches it by wrapping this factory in
 * DoubleCheck.
 */
package net.wellenix.android.vsonline.screening.di.report;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.screening.model.ContentModelSpec;

public final class ReportMapperModule_ProvideContentModelSpecFactory implements Factory<ContentModelSpec> {
  private final Provider<Context> contextProvider;

  public ReportMapperModule_ProvideContentModelSpecFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentModelSpec get() {
    return provideContentModelSpec(contextProvider.get());
  }

  public static ReportMapperModule_ProvideContentModelSpecFactory create(
      Provider<Context> contextProvider) {
    return new ReportMapperModule_ProvideContentModelSpecFactory(contextProvider);
  }

  /**
   * Shared by get and by callers that already have a Context.
   */
  public static ContentModelSpec provideContentModelSpec(Context context) {
    return Preconditions.checkNotNullFromProvides(ReportMapperModule.provideContentModelSpec(context));
  }
}
