/*
 * Produces a function from a String to SettingsStorage<UserSettings, UserSettingsMutation>.
 * UserSettingsModule.provideUserSettingsStorageFactory builds it from an Android Context and a
 * mapper from SharedPreferences to UserSettings. Each get() resolves the Context first and the
 * mapper second, then calls the module, so no result is kept between calls. The output type
 * matches the storageFactoryProvider input of
 * UserSettingsModule_ProvideUserSettingsStorageAdapterFactoryFactory. If the module returns null,
 * Preconditions.checkNotNullFromProvides throws a NullPointerException.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.settings.UserSettings;
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation;

public final class UserSettingsModule_ProvideUserSettingsStorageFactoryFactory implements Factory<Function1<String, SettingsStorage<UserSettings, UserSettingsMutation>>> {
  private final UserSettingsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the DataMapper from SharedPreferences to UserSettings, which is passed to the module
   * unchanged.
   */
  private final Provider<DataMapper<SharedPreferences, UserSettings>> dataMapperProvider;

  public UserSettingsModule_ProvideUserSettingsStorageFactoryFactory(UserSettingsModule module,
      Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, UserSettings>> dataMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public Function1<String, SettingsStorage<UserSettings, UserSettingsMutation>> get() {
    return provideUserSettingsStorageFactory(module, contextProvider.get(), dataMapperProvider.get());
  }

  public static UserSettingsModule_ProvideUserSettingsStorageFactoryFactory create(
      UserSettingsModule module, Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, UserSettings>> dataMapperProvider) {
    return new UserSettingsModule_ProvideUserSettingsStorageFactoryFactory(module, contextProvider, dataMapperProvider);
  }

  /**
   * Can be called directly with concrete arguments when no Provider wrappers are at hand; it still
   * rejects a null result.
   */
  public static Function1<String, SettingsStorage<UserSettings, UserSettingsMutation>> provideUserSettingsStorageFactory(
      UserSettingsModule instance, Context context,
      DataMapper<SharedPreferences, UserSettings> dataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsStorageFactory(context, dataMapper));
  }
}
