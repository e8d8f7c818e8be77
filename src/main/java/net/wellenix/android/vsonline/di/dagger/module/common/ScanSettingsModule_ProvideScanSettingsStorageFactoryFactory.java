/*
 * Supplies a Function1 from String to SettingsStorage<ScanSettings, ScanSettings>, which
 * ScanSettingsModule makes from an Android Context and a mapper between SharedPreferences and
 * ScanSettings. get() fetches both dependencies and forwards to the static provide method. Its
 * result has the type the adapter factory provision wraps into ScanSettingsStorage.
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
import net.wellenix.android.vsonline.domain.settings.ScanSettings;

public final class ScanSettingsModule_ProvideScanSettingsStorageFactoryFactory implements Factory<Function1<String, SettingsStorage<ScanSettings, ScanSettings>>> {
  private final ScanSettingsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the DataMapper, typed from SharedPreferences to ScanSettings, that the module
   * receives as dataMapper.
   */
  private final Provider<DataMapper<SharedPreferences, ScanSettings>> dataMapperProvider;

  public ScanSettingsModule_ProvideScanSettingsStorageFactoryFactory(ScanSettingsModule module,
      Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, ScanSettings>> dataMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public Function1<String, SettingsStorage<ScanSettings, ScanSettings>> get() {
    // Context is resolved before the mapper. Both are read on each call and not stored by this
    // factory.
    return provideScanSettingsStorageFactory(module, contextProvider.get(), dataMapperProvider.get());
  }

  public static ScanSettingsModule_ProvideScanSettingsStorageFactoryFactory create(
      ScanSettingsModule module, Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, ScanSettings>> dataMapperProvider) {
    return new ScanSettingsModule_ProvideScanSettingsStorageFactoryFactory(module, contextProvider, dataMapperProvider);
  }

  public static Function1<String, SettingsStorage<ScanSettings, ScanSettings>> provideScanSettingsStorageFactory(
      ScanSettingsModule instance, Context context,
      DataMapper<SharedPreferences, ScanSettings> dataMapper) {
    // Throws NullPointerException if the module returns null. Otherwise the storage function is
    // returned to the graph as the module built it.
    return Preconditions.checkNotNullFromProvides(instance.provideScanSettingsStorageFactory(context, dataMapper));
  }
}
