/*
 * Supplies the LoadableAdapter<String> binding by delegating to
 * RegEditIndustryDialogModule.provideIndustryAdapter(), failing with a NullPointerException if
 * that returns null.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.presentation.view.LoadableAdapter;

public final class RegEditIndustryDialogModule_ProvideIndustryAdapterFactory implements Factory<LoadableAdapter<String>> {
  @Override
  public LoadableAdapter<String> get() {
    return provideIndustryAdapter();
  }

  public static RegEditIndustryDialogModule_ProvideIndustryAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadableAdapter<String> provideIndustryAdapter() {
    return Preconditions.checkNotNullFromProvides(RegEditIndustryDialogModule.provideIndustryAdapter());
  }

  /**
   * INSTANCE is built on the first create() call, and since the factory holds no state, every
   * create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final RegEditIndustryDialogModule_ProvideIndustryAdapterFactory INSTANCE = new RegEditIndustryDialogModule_ProvideIndustryAdapterFactory();
  }
}
