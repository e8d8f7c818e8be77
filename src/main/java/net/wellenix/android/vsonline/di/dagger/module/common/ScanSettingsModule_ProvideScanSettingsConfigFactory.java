/*
 * Supplies the ScanSettingsConfig from ScanSettingsModule and takes no other dependency. get()
 * simply forwards to the static provide method.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.settings.ScanSettingsConfig;

public final class ScanSettingsModule_ProvideScanSettingsConfigFactory implements Factory<ScanSettingsConfig> {
  private final ScanSettingsModule module;

  public ScanSettingsModule_ProvideScanSettingsConfigFactory(ScanSettingsModule module) {
    this.module = module;
  }

  @Override
  public ScanSettingsConfig get() {
    return provideScanSettingsConfig(module);
  }

  public static ScanSettingsModule_ProvideScanSettingsConfigFactory create(ScanSettingsModule module) {
    return new ScanSettingsModule_ProvideScanSettingsConfigFactory(module);
  }

  public static ScanSettingsConfig provideScanSettingsConfig(ScanSettingsModule instance) {
    // A null config from the module throws NullPointerException. The module is called again on
    // every get(), with no caching here.
    return Preconditions.checkNotNullFromProvides(instance.provideScanSettingsConfig());
  }
}
