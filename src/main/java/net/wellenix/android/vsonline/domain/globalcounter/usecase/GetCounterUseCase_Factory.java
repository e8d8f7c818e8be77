/*
 * Supplies GetCounterUseCase instances to Dagger by resolving the RepositoryProvider of
 * CounterStorage from its Provider at get() time. create and the public constructor build the same
 * factory, and newInstance skips the Provider when the caller already holds the repository
 * provider.
 */
package net.wellenix.android.vsonline.domain.globalcounter.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage;

public final class GetCounterUseCase_Factory implements Factory<GetCounterUseCase> {
  private final Provider<RepositoryProvider<CounterStorage>> storageProvider;

  public GetCounterUseCase_Factory(Provider<RepositoryProvider<CounterStorage>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetCounterUseCase get() {
    // The outer Provider is resolved now, but the RepositoryProvider it yields is passed on as is,
    // and nothing is asked of it here.
    return newInstance(storageProvider.get());
  }

  public static GetCounterUseCase_Factory create(
      Provider<RepositoryProvider<CounterStorage>> storageProvider) {
    return new GetCounterUseCase_Factory(storageProvider);
  }

  public static GetCounterUseCase newInstance(RepositoryProvider<CounterStorage> storage) {
    return new GetCounterUseCase(storage);
  }
}
