/*
 * Supplies AccountSettingsConfig by calling provideAccountSettingsConfig on the
 * AccountSettingsModule instance it was built with; a null return fails with a
 * NullPointerException from checkNotNullFromProvides.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.settings.AccountSettingsConfig;

public final class AccountSettingsModule_ProvideAccountSettingsConfigFactory implements Factory<AccountSettingsConfig> {
  private final AccountSettingsModule module;

  public AccountSettingsModule_ProvideAccountSettingsConfigFactory(AccountSettingsModule module) {
    this.module = module;
  }

  @Override
  public AccountSettingsConfig get() {
    return provideAccountSettingsConfig(module);
  }

  public static AccountSettingsModule_ProvideAccountSettingsConfigFactory create(
      AccountSettingsModule module) {
    return new AccountSettingsModule_ProvideAccountSettingsConfigFactory(module);
  }

  /**
   * The static form lets callers that already hold the module skip the factory object; a null
   * instance throws when the method is invoked.
   */
  public static AccountSettingsConfig provideAccountSettingsConfig(AccountSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsConfig());
  }
}
