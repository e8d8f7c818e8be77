/*
 * Dagger factory for SettingsToGlobalCounterSettings that builds an unshared mapper on each get()
 * call.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class SettingsToGlobalCounterSettings_Factory implements Factory<SettingsToGlobalCounterSettings> {
  @Override
  public SettingsToGlobalCounterSettings get() {
    return newInstance();
  }

  public static SettingsToGlobalCounterSettings_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsToGlobalCounterSettings newInstance() {
    return new SettingsToGlobalCounterSettings();
  }

  /**
   * The static nested holder defers creating the factory until create() first runs, and class
   * initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final SettingsToGlobalCounterSettings_Factory INSTANCE = new SettingsToGlobalCounterSettings_Factory();
  }
}
