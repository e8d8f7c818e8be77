/*
 * Supplies a Function1 that maps a String to SettingsStorage<AccountSettings,
 * AccountSettingsMutation>. The AccountSettingsModule instance builds it from a Context and a
 * DataMapper that reads AccountSettings out of SharedPreferences. This function is the first link
 * of the account-settings chain: the adapter factory wraps it to obtain AccountSettingsStorage.
 * Each get() fetches both dependencies again and asks the module for the function again; nothing
 * is cached here.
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
import net.wellenix.android.vsonline.domain.settings.AccountSettings;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation;

public final class AccountSettingsModule_ProvideAccountSettingsStorageFactoryFactory implements Factory<Function1<String, SettingsStorage<AccountSettings, AccountSettingsMutation>>> {
  private final AccountSettingsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Mapper from SharedPreferences to AccountSettings, passed unchanged to the module method.
   */
  private final Provider<DataMapper<SharedPreferences, AccountSettings>> dataMapperProvider;

  public AccountSettingsModule_ProvideAccountSettingsStorageFactoryFactory(
      AccountSettingsModule module, Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, AccountSettings>> dataMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public Function1<String, SettingsStorage<AccountSettings, AccountSettingsMutation>> get() {
    return provideAccountSettingsStorageFactory(module, contextProvider.get(), dataMapperProvider.get());
  }

  public static AccountSettingsModule_ProvideAccountSettingsStorageFactoryFactory create(
      AccountSettingsModule module, Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, AccountSettings>> dataMapperProvider) {
    return new AccountSettingsModule_ProvideAccountSettingsStorageFactoryFactory(module, contextProvider, dataMapperProvider);
  }

  public static Function1<String, SettingsStorage<AccountSettings, AccountSettingsMutation>> provideAccountSettingsStorageFactory(
      AccountSettingsModule instance, Context context,
      DataMapper<SharedPreferences, AccountSettings> dataMapper) {
    // The module method receives already resolved values, so callers of this static form must
    // supply a non-null module; a null returned function is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsStorageFactory(context, dataMapper));
  }
}
