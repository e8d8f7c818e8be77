/*
 * Supplies AgreementSettingsConfig by calling provideAgreementSettingsConfig on the stored
 * AgreementSettingsModule instance and rejecting a null result through checkNotNullFromProvides.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.settings.AgreementSettingsConfig;

public final class AgreementSettingsModule_ProvideAgreementSettingsConfigFactory implements Factory<AgreementSettingsConfig> {
  private final AgreementSettingsModule module;

  public AgreementSettingsModule_ProvideAgreementSettingsConfigFactory(
      AgreementSettingsModule module) {
    // The module is stored without a null check, so a null module only fails when get() runs.
    this.module = module;
  }

  @Override
  public AgreementSettingsConfig get() {
    // No caching happens here, so every get() calls the module method again.
    return provideAgreementSettingsConfig(module);
  }

  public static AgreementSettingsModule_ProvideAgreementSettingsConfigFactory create(
      AgreementSettingsModule module) {
    return new AgreementSettingsModule_ProvideAgreementSettingsConfigFactory(module);
  }

  public static AgreementSettingsConfig provideAgreementSettingsConfig(
      AgreementSettingsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementSettingsConfig());
  }
}
