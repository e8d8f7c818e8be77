/*
 * Builds GlobalSettingsStorageAdapter instances for dependency injection. It joins an EventBus
 * with a settings storage that is typed on GlobalSettings and GlobalSettingsMutation. Both
 * dependencies come from providers held by the factory.
 */
package net.wellenix.android.vsonline.data.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.settings.GlobalSettings;
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsMutation;

public final class GlobalSettingsStorageAdapter_Factory implements Factory<GlobalSettingsStorageAdapter> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * The storage's type arguments must match exactly, settings type first and mutation type second,
   * or the provider cannot be passed in.
   */
  private final Provider<SettingsStorage<GlobalSettings, GlobalSettingsMutation>> settingsStorageProvider;

  public GlobalSettingsStorageAdapter_Factory(Provider<EventBus> eventBusProvider,
      Provider<SettingsStorage<GlobalSettings, GlobalSettingsMutation>> settingsStorageProvider) {
    this.eventBusProvider = eventBusProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public GlobalSettingsStorageAdapter get() {
    // Both providers are asked on every call, event bus first, and a new adapter is built each
    // time, so instances are shared only if the providers share them.
    return newInstance(eventBusProvider.get(), settingsStorageProvider.get());
  }

  public static GlobalSettingsStorageAdapter_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<SettingsStorage<GlobalSettings, GlobalSettingsMutation>> settingsStorageProvider) {
    return new GlobalSettingsStorageAdapter_Factory(eventBusProvider, settingsStorageProvider);
  }

  /**
   * Argument order matches the adapter's constructor: event bus, then settings storage.
   */
  public static GlobalSettingsStorageAdapter newInstance(EventBus eventBus,
      SettingsStorage<GlobalSettings, GlobalSettingsMutation> settingsStorage) {
    return new GlobalSettingsStorageAdapter(eventBus, settingsStorage);
  }
}
