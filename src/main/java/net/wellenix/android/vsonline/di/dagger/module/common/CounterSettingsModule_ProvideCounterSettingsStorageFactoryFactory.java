/*
 * Supplies a Function1 from String to SettingsStorage<CounterSettings, CounterSettings>. The
 * function is built by the CounterSettingsModule instance from an Android Context and a DataMapper
 * that maps SharedPreferences to CounterSettings. Its type matches the input of the counter
 * settings storage adapter factory factory, so that factory can turn these SettingsStorage makers
 * into CounterSettingsStorage makers. Each get() resolves both inputs again and rejects a null
 * result.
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
import net.wellenix.android.vsonline.domain.settings.CounterSettings;

public final class CounterSettingsModule_ProvideCounterSettingsStorageFactoryFactory implements Factory<Function1<String, SettingsStorage<CounterSettings, CounterSettings>>> {
  private final CounterSettingsModule module;

  /**
   * Resolved on each get() and passed to the module; which Context arrives is decided by the
   * Provider.
   */
  private final Provider<Context> contextProvider;

  /**
   * Maps SharedPreferences to CounterSettings; this class hands it to the module without using it.
   */
  private final Provider<DataMapper<SharedPreferences, CounterSettings>> dataMapperProvider;

  public CounterSettingsModule_ProvideCounterSettingsStorageFactoryFactory(
      CounterSettingsModule module, Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, CounterSettings>> dataMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public Function1<String, SettingsStorage<CounterSettings, CounterSettings>> get() {
    // The Context Provider is asked before the mapper Provider, in argument order.
    return provideCounterSettingsStorageFactory(module, contextProvider.get(), dataMapperProvider.get());
  }

  public static CounterSettingsModule_ProvideCounterSettingsStorageFactoryFactory create(
      CounterSettingsModule module, Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, CounterSettings>> dataMapperProvider) {
    return new CounterSettingsModule_ProvideCounterSettingsStorageFactoryFactory(module, contextProvider, dataMapperProvider);
  }

  public static Function1<String, SettingsStorage<CounterSettings, CounterSettings>> provideCounterSettingsStorageFactory(
      CounterSettingsModule instance, Context context,
      DataMapper<SharedPreferences, CounterSettings> dataMapper) {
    // A null from the module raises a NullPointerException instead of yielding a null function.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterSettingsStorageFactory(context, dataMapper));
  }
}
