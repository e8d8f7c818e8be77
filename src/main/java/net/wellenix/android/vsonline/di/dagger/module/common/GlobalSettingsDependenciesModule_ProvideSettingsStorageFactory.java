/*
 * Builds the SettingsStorage of GlobalSettings and GlobalSettingsMutation by handing a Context and
 * a DataMapper to the static GlobalSettingsDependenciesModule.provideSettingsStorage. The
 * DataMapper goes from SharedPreferences to GlobalSettings. Because the module method is static,
 * this factory keeps only the two providers and no module reference. get() resolves both providers
 * on each call, and the static helper rejects a null result.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.settings.GlobalSettings;
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsMutation;

public final class GlobalSettingsDependenciesModule_ProvideSettingsStorageFactory implements Factory<SettingsStorage<GlobalSettings, GlobalSettingsMutation>> {
  /**
   * Source of the Android Context passed to the module; it is read anew on every get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the DataMapper argument, whose type ties SharedPreferences to GlobalSettings.
   */
  private final Provider<DataMapper<SharedPreferences, GlobalSettings>> dataMapperProvider;

  public GlobalSettingsDependenciesModule_ProvideSettingsStorageFactory(
      Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, GlobalSettings>> dataMapperProvider) {
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public SettingsStorage<GlobalSettings, GlobalSettingsMutation> get() {
    // Nothing is cached, so each call runs the module method again with whatever the two providers
    // currently return.
    return provideSettingsStorage(contextProvider.get(), dataMapperProvider.get());
  }

  public static GlobalSettingsDependenciesModule_ProvideSettingsStorageFactory create(
      Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, GlobalSettings>> dataMapperProvider) {
    return new GlobalSettingsDependenciesModule_ProvideSettingsStorageFactory(contextProvider, dataMapperProvider);
  }

  public static SettingsStorage<GlobalSettings, GlobalSettingsMutation> provideSettingsStorage(
      Context context, DataMapper<SharedPreferences, GlobalSettings> dataMapper) {
    // checkNotNullFromProvides turns a null storage from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(GlobalSettingsDependenciesModule.provideSettingsStorage(context, dataMapper));
  }
}
