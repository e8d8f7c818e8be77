/*
 * Returns the CounterSettingsConfig built by the instance method provideCounterSettingsConfig on
 * the CounterSettingsModule given at creation; nothing else is needed.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.settings.CounterSettingsConfig;

public final class CounterSettingsModule_ProvideCounterSettingsConfigFactory implements Factory<CounterSettingsConfig> {
  private final CounterSettingsModule module;

  public CounterSettingsModule_ProvideCounterSettingsConfigFactory(CounterSettingsModule module) {
    this.module = module;
  }

  @Override
  public CounterSettingsConfig get() {
    // Each get() asks the module again, so any caching must live in the module or in the holder of
    // this factory.
    return provideCounterSettingsConfig(module);
  }

  public static CounterSettingsModule_ProvideCounterSettingsConfigFactory create(
      CounterSettingsModule module) {
    return new CounterSettingsModule_ProvideCounterSettingsConfigFactory(module);
  }

  public static CounterSettingsConfig provideCounterSettingsConfig(CounterSettingsModule instance) {
    // A null config makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterSettingsConfig());
  }
}
