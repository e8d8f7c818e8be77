/*
 * Builds a function from a String to UserSettingsStorage by passing a String-to-SettingsStorage
 * function and an EventBus to UserSettingsModule.provideUserSettingsStorageAdapterFactory. On each
 * get(), both dependencies are fetched from their providers in that order and the module method is
 * called again, so each call gets freshly resolved inputs. The input function has the same type as
 * the output of UserSettingsModule_ProvideUserSettingsStorageFactoryFactory. The result's type is
 * the one that UserSettingsModule_ProvideUserSettingsStorageProviderFactory takes in. If the
 * module returns null, Preconditions raises a NullPointerException.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.settings.UserSettings;
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;

public final class UserSettingsModule_ProvideUserSettingsStorageAdapterFactoryFactory implements Factory<Function1<String, UserSettingsStorage>> {
  private final UserSettingsModule module;

  /**
   * Yields the function that turns a String into the underlying SettingsStorage for UserSettings
   * and UserSettingsMutation.
   */
  private final Provider<Function1<String, SettingsStorage<UserSettings, UserSettingsMutation>>> storageFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public UserSettingsModule_ProvideUserSettingsStorageAdapterFactoryFactory(UserSettingsModule module,
      Provider<Function1<String, SettingsStorage<UserSettings, UserSettingsMutation>>> storageFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.storageFactoryProvider = storageFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Function1<String, UserSettingsStorage> get() {
    return provideUserSettingsStorageAdapterFactory(module, storageFactoryProvider.get(), eventBusProvider.get());
  }

  public static UserSettingsModule_ProvideUserSettingsStorageAdapterFactoryFactory create(
      UserSettingsModule module,
      Provider<Function1<String, SettingsStorage<UserSettings, UserSettingsMutation>>> storageFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new UserSettingsModule_ProvideUserSettingsStorageAdapterFactoryFactory(module, storageFactoryProvider, eventBusProvider);
  }

  /**
   * The returned function is whatever the module builds; nothing here ever applies it to a String.
   */
  public static Function1<String, UserSettingsStorage> provideUserSettingsStorageAdapterFactory(
      UserSettingsModule instance,
      Function1<String, SettingsStorage<UserSettings, UserSettingsMutation>> storageFactory,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSettingsStorageAdapterFactory(storageFactory, eventBus));
  }
}
