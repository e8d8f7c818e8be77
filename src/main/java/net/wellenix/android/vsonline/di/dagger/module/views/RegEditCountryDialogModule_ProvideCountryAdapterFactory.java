/*
 * Supplies the LoadableAdapter<Country> binding. Both get() and the static provideCountryAdapter()
 * call RegEditCountryDialogModule.provideCountryAdapter() and reject a null result, while create()
 * hands out one shared factory object.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.api.vscloud.dto.Country;
import net.wellenix.android.vsonline.presentation.view.LoadableAdapter;

public final class RegEditCountryDialogModule_ProvideCountryAdapterFactory implements Factory<LoadableAdapter<Country>> {
  @Override
  public LoadableAdapter<Country> get() {
    return provideCountryAdapter();
  }

  public static RegEditCountryDialogModule_ProvideCountryAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadableAdapter<Country> provideCountryAdapter() {
    return Preconditions.checkNotNullFromProvides(RegEditCountryDialogModule.provideCountryAdapter());
  }

  /**
   * The holder class defers building INSTANCE until create() first touches it, and the factory has
   * no fields, so every create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final RegEditCountryDialogModule_ProvideCountryAdapterFactory INSTANCE = new RegEditCountryDialogModule_ProvideCountryAdapterFactory();
  }
}
