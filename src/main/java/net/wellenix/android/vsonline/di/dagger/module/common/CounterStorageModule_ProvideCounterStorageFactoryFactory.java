/*
 * Supplies a function that maps a String to a SettingsStorage of Counter and CounterMutation.
 * CounterStorageModule builds it from an Android Context and a DataMapper from SharedPreferences
 * to Counter. get() resolves both providers and passes them through the static
 * provideCounterStorageFactory, which fails fast on a null module result. The result type matches
 * the storageFactory input of the adapter factory in
 * CounterStorageModule_ProvideCounterStorageAdapterFactoryFactory.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.globalcounter.Counter;
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation;

public final class CounterStorageModule_ProvideCounterStorageFactoryFactory implements Factory<Function1<String, SettingsStorage<Counter, CounterMutation>>> {
  private final CounterStorageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DataMapper<SharedPreferences, Counter>> dataMapperProvider;

  public CounterStorageModule_ProvideCounterStorageFactoryFactory(CounterStorageModule module,
      Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, Counter>> dataMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public Function1<String, SettingsStorage<Counter, CounterMutation>> get() {
    // Java evaluates arguments left to right, so the Context is fetched before the mapper. No
    // result is kept between calls.
    return provideCounterStorageFactory(module, contextProvider.get(), dataMapperProvider.get());
  }

  public static CounterStorageModule_ProvideCounterStorageFactoryFactory create(
      CounterStorageModule module, Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, Counter>> dataMapperProvider) {
    return new CounterStorageModule_ProvideCounterStorageFactoryFactory(module, contextProvider, dataMapperProvider);
  }

  public static Function1<String, SettingsStorage<Counter, CounterMutation>> provideCounterStorageFactory(
      CounterStorageModule instance, Context context,
      DataMapper<SharedPreferences, Counter> dataMapper) {
    // A null from the module raises NullPointerException here instead of reaching the places it is
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterStorageFactory(context, dataMapper));
  }
}
