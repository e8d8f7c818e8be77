/*
 * Supplies a Function1 from String to AccountSettingsStorage by handing the AccountSettingsModule
 * instance a storage function and an EventBus. The storage function has the
 * String-to-SettingsStorage<AccountSettings, AccountSettingsMutation> type that
 * AccountSettingsModule_ProvideAccountSettingsStorageFactoryFactory yields. The resulting function
 * is the input type expected by
 * AccountSettingsModule_ProvideAccountSettingsStorageProviderFactory, so these three form a chain.
 * Both dependencies are resolved on each get() call before the module method runs.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.settings.AccountSettings;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;

public final class AccountSettingsModule_ProvideAccountSettingsStorageAdapterFactoryFactory implements Factory<Function1<String, AccountSettingsStorage>> {
  private final AccountSettingsModule module;

  /**
   * Produces the String-keyed storage function; it is resolved here as a whole function and is not
   * called with any String.
   */
  private final Provider<Function1<String, SettingsStorage<AccountSettings, AccountSettingsMutation>>> storageFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public AccountSettingsModule_ProvideAccountSettingsStorageAdapterFactoryFactory(AccountSettingsModule module,
      Provider<Function1<String, SettingsStorage<AccountSettings, AccountSettingsMutation>>> storageFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.storageFactoryProvider = storageFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Function1<String, AccountSettingsStorage> get() {
    // Java evaluates arguments left to right, so the storage function is fetched before the
    // EventBus; a failure in either provider stops the module method from running.
    return provideAccountSettingsStorageAdapterFactory(module, storageFactoryProvider.get(), eventBusProvider.get());
  }

  public static AccountSettingsModule_ProvideAccountSettingsStorageAdapterFactoryFactory create(
      AccountSettingsModule module,
      Provider<Function1<String, SettingsStorage<AccountSettings, AccountSettingsMutation>>> storageFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new AccountSettingsModule_ProvideAccountSettingsStorageAdapterFactoryFactory(module, storageFactoryProvider, eventBusProvider);
  }

  public static Function1<String, AccountSettingsStorage> provideAccountSettingsStorageAdapterFactory(
      AccountSettingsModule instance,
      Function1<String, SettingsStorage<AccountSettings, AccountSettingsMutation>> storageFactory,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsStorageAdapterFactory(storageFactory, eventBus));
  }
}
