/*
 * Turns a String-keyed SettingsStorage<ScanSettings, ScanSettings> function into a String-keyed
 * ScanSettingsStorage function, using ScanSettingsModule's adapter provision. get() reads the
 * storage function from its provider, passes it to the static provide method and returns its
 * non-null result. The output has the type that the scan settings storage provider factory takes
 * as its adapter factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.domain.settings.ScanSettings;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;

public final class ScanSettingsModule_ProvideScanSettingsStorageAdapterFactoryFactory implements Factory<Function1<String, ScanSettingsStorage>> {
  private final ScanSettingsModule module;

  /**
   * Expects the String-keyed function that ScanSettingsModule's storage factory provision returns.
   */
  private final Provider<Function1<String, SettingsStorage<ScanSettings, ScanSettings>>> storageFactoryProvider;

  public ScanSettingsModule_ProvideScanSettingsStorageAdapterFactoryFactory(
      ScanSettingsModule module,
      Provider<Function1<String, SettingsStorage<ScanSettings, ScanSettings>>> storageFactoryProvider) {
    this.module = module;
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public Function1<String, ScanSettingsStorage> get() {
    return provideScanSettingsStorageAdapterFactory(module, storageFactoryProvider.get());
  }

  public static ScanSettingsModule_ProvideScanSettingsStorageAdapterFactoryFactory create(
      ScanSettingsModule module,
      Provider<Function1<String, SettingsStorage<ScanSettings, ScanSettings>>> storageFactoryProvider) {
    return new ScanSettingsModule_ProvideScanSettingsStorageAdapterFactoryFactory(module, storageFactoryProvider);
  }

  public static Function1<String, ScanSettingsStorage> provideScanSettingsStorageAdapterFactory(
      ScanSettingsModule instance,
      Function1<String, SettingsStorage<ScanSettings, ScanSettings>> storageFactory) {
    // The storage function is passed through as is. A null module result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideScanSettingsStorageAdapterFactory(storageFactory));
  }
}
