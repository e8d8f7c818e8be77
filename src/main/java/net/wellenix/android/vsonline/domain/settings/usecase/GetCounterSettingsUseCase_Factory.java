/*
 * Builds GetCounterSettingsUseCase for Dagger: the constructor stores a single provider, and every
 * get call resolves it and passes the resulting RepositoryProvider of CounterSettingsStorage to
 * newInstance, which returns a fresh use case.
 */
package net.wellenix.android.vsonline.domain.settings.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage;

/**
 * @see GetCounterSettingsUseCase
 */
public final class GetCounterSettingsUseCase_Factory implements Factory<GetCounterSettingsUseCase> {
  private final Provider<RepositoryProvider<CounterSettingsStorage>> storageProvider;

  public GetCounterSettingsUseCase_Factory(
      Provider<RepositoryProvider<CounterSettingsStorage>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetCounterSettingsUseCase get() {
    // Nothing is cached, so each call yields a distinct use case even when the provider returns
    // the same wrapper.
    return newInstance(storageProvider.get());
  }

  public static GetCounterSettingsUseCase_Factory create(
      Provider<RepositoryProvider<CounterSettingsStorage>> storageProvider) {
    return new GetCounterSettingsUseCase_Factory(storageProvider);
  }

  public static GetCounterSettingsUseCase newInstance(
      RepositoryProvider<CounterSettingsStorage> storage) {
    return new GetCounterSettingsUseCase(storage);
  }
}
