/*
 * Provides GlobalSettingsConfig from a static method of GlobalSettingsDependenciesModule, so no
 * module instance or provider is needed. The factory holds no state, and create() returns one
 * shared instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.settings.GlobalSettingsConfig;

public final class GlobalSettingsDependenciesModule_ProvideGlobalSettingsConfigFactory implements Factory<GlobalSettingsConfig> {
  @Override
  public GlobalSettingsConfig get() {
    return provideGlobalSettingsConfig();
  }

  public static GlobalSettingsDependenciesModule_ProvideGlobalSettingsConfigFactory create() {
    // InstanceHolder is loaded only on its first access, and JVM class initialization ensures
    // INSTANCE is created once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static GlobalSettingsConfig provideGlobalSettingsConfig() {
    // Throws NullPointerException when the static module method returns null.
    return Preconditions.checkNotNullFromProvides(GlobalSettingsDependenciesModule.provideGlobalSettingsConfig());
  }

  private static final class InstanceHolder {
    private static final GlobalSettingsDependenciesModule_ProvideGlobalSettingsConfigFactory INSTANCE = new GlobalSettingsDependenciesModule_ProvideGlobalSettingsConfigFactory();
  }
}
