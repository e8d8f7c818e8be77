/*
 * Supplies the dependency graph with a function that turns a String into a CounterStorageAdapter.
 * get() pulls a settings-storage function, an EventBus and a counter-settings-storage function
 * from its providers and hands them to the static provideCounterStorageAdapterFactory. That helper
 * calls CounterStorageModule and rejects a null result. create() is the entry point for wiring,
 * and the static method can be called directly when the three inputs are already at hand.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.data.globalcounter.CounterStorageAdapter;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.globalcounter.Counter;
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation;
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage;

public final class CounterStorageModule_ProvideCounterStorageAdapterFactoryFactory implements Factory<Function1<String, CounterStorageAdapter>> {
  /**
   * Module instance whose provideCounterStorageAdapterFactory does the real construction; it is
   * held for the lifetime of this factory and must not be null when get() runs.
   */
  private final CounterStorageModule module;

  private final Provider<Function1<String, SettingsStorage<Counter, CounterMutation>>> storageFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Function1<String, CounterSettingsStorage>> settingsStorageFactoryProvider;

  public CounterStorageModule_ProvideCounterStorageAdapterFactoryFactory(
      CounterStorageModule module,
      Provider<Function1<String, SettingsStorage<Counter, CounterMutation>>> storageFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Function1<String, CounterSettingsStorage>> settingsStorageFactoryProvider) {
    this.module = module;
    this.storageFactoryProvider = storageFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.settingsStorageFactoryProvider = settingsStorageFactoryProvider;
  }

  @Override
  public Function1<String, CounterStorageAdapter> get() {
    // The providers are resolved on every call, in argument order, and nothing is cached here, so
    // repeated get() calls run the module method again.
    return provideCounterStorageAdapterFactory(module, storageFactoryProvider.get(), eventBusProvider.get(), settingsStorageFactoryProvider.get());
  }

  public static CounterStorageModule_ProvideCounterStorageAdapterFactoryFactory create(
      CounterStorageModule module,
      Provider<Function1<String, SettingsStorage<Counter, CounterMutation>>> storageFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Function1<String, CounterSettingsStorage>> settingsStorageFactoryProvider) {
    return new CounterStorageModule_ProvideCounterStorageAdapterFactoryFactory(module, storageFactoryProvider, eventBusProvider, settingsStorageFactoryProvider);
  }

  public static Function1<String, CounterStorageAdapter> provideCounterStorageAdapterFactory(
      CounterStorageModule instance,
      Function1<String, SettingsStorage<Counter, CounterMutation>> storageFactory,
      EventBus eventBus,
      Function1<String, CounterSettingsStorage> settingsStorageFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null function.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterStorageAdapterFactory(storageFactory, eventBus, settingsStorageFactory));
  }
}
