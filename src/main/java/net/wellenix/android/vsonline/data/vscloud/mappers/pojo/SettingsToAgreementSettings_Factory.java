/*
 * Provides SettingsToAgreementSettings instances to Dagger from one shared factory with no
 * dependencies.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class SettingsToAgreementSettings_Factory implements Factory<SettingsToAgreementSettings> {
  @Override
  public SettingsToAgreementSettings get() {
    // Delegates to newInstance, so injected and direct construction go through the same
    // constructor call.
    return newInstance();
  }

  public static SettingsToAgreementSettings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsToAgreementSettings newInstance() {
    return new SettingsToAgreementSettings();
  }

  private static final class InstanceHolder {
    private static final SettingsToAgreementSettings_Factory INSTANCE = new SettingsToAgreementSettings_Factory();
  }
}
