/*
 * Supplies a Function1 from String to CounterSettingsStorage, so callers get a way to make
 * storages rather than one storage. Each get() resolves a SettingsStorage-making function for
 * CounterSettings and an EventBus, in that order. The CounterSettingsModule instance then combines
 * them into the returned function. The SettingsStorage-making input has the same type that the
 * counter settings storage factory factory produces.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.settings.CounterSettings;
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage;

public final class CounterSettingsModule_ProvideCounterSettingsStorageAdapterFactoryFactory implements Factory<Function1<String, CounterSettingsStorage>> {
  private final CounterSettingsModule module;

  /**
   * A function, not a storage: it is handed to the module uncalled, so no key is turned into a
   * SettingsStorage inside this class.
   */
  private final Provider<Function1<String, SettingsStorage<CounterSettings, CounterSettings>>> storageFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public CounterSettingsModule_ProvideCounterSettingsStorageAdapterFactoryFactory(
      CounterSettingsModule module,
      Provider<Function1<String, SettingsStorage<CounterSettings, CounterSettings>>> storageFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.storageFactoryProvider = storageFactoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Function1<String, CounterSettingsStorage> get() {
    // The storage-function Provider is asked before the EventBus Provider; an exception from the
    // first skips the second and the module call.
    return provideCounterSettingsStorageAdapterFactory(module, storageFactoryProvider.get(), eventBusProvider.get());
  }

  public static CounterSettingsModule_ProvideCounterSettingsStorageAdapterFactoryFactory create(
      CounterSettingsModule module,
      Provider<Function1<String, SettingsStorage<CounterSettings, CounterSettings>>> storageFactoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new CounterSettingsModule_ProvideCounterSettingsStorageAdapterFactoryFactory(module, storageFactoryProvider, eventBusProvider);
  }

  /**
   * Usable with already resolved values; a null function from the module throws.
   */
  public static Function1<String, CounterSettingsStorage> provideCounterSettingsStorageAdapterFactory(
      CounterSettingsModule instance,
      Function1<String, SettingsStorage<CounterSettings, CounterSettings>> storageFactory,
      EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(instance.provideCounterSettingsStorageAdapterFactory(storageFactory, eventBus));
  }
}
