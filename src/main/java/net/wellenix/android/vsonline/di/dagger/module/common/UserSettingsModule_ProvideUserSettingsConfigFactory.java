/*
 * Supplies a UserSettingsConfig by asking the held UserSettingsModule for one on each get(), and
 * keeps no result between calls; if the module returns null,
 * Preconditions.checkNotNullFromProvides throws a NullPointerException instead of handing null to
 * the caller.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.settings.UserSettingsConfig;

public final class UserSettingsModule_ProvideUserSettingsConfigFactory implements Factory<UserSettingsConfig> {
  /**
   * Must be non-null, because get() calls through it on every call.
   */
  private final UserSettingsModule module;

  public UserSettingsModule_ProvideUserSettingsConfigFactory(UserSettingsModule module) {
    this.module = module;
  }

  @Override
  public UserSettingsConfig get() {
    return provideUserSettingsConfig(module);
  }

  public static UserSettingsModule_ProvideUserSettingsConfigFactory create(
      UserSettingsModule module) {
    return new UserSettingsModule_ProvideUserSettingsConfigFactory(module);
  }

  public static UserSettingsConfig provideUserSettingsConfig(UserSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsConfig());
  }
}
