/*
 * Supplies ResetCounterUseCase instances to Dagger and takes the same three dependencies as the
 * recount factory: CounterService, CloudWatchDog and a RepositoryProvider of CounterStorage. get()
 * resolves each provider and builds a new use case per call through newInstance.
 */
package net.wellenix.android.vsonline.domain.globalcounter.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage;

public final class ResetCounterUseCase_Factory implements Factory<ResetCounterUseCase> {
  private final Provider<CounterService> counterServiceProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<RepositoryProvider<CounterStorage>> storageProvider;

  /**
   * The constructor's parameter order decides which Provider fills which field, and create
   * forwards them in that same order.
   */
  public ResetCounterUseCase_Factory(Provider<CounterService> counterServiceProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<RepositoryProvider<CounterStorage>> storageProvider) {
    this.counterServiceProvider = counterServiceProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ResetCounterUseCase get() {
    // Providers are resolved left to right: CounterService, then CloudWatchDog, then storage. An
    // exception from an earlier one stops the later ones from being asked.
    return newInstance(counterServiceProvider.get(), cloudWatchDogProvider.get(), storageProvider.get());
  }

  public static ResetCounterUseCase_Factory create(Provider<CounterService> counterServiceProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<RepositoryProvider<CounterStorage>> storageProvider) {
    return new ResetCounterUseCase_Factory(counterServiceProvider, cloudWatchDogProvider, storageProvider);
  }

  public static ResetCounterUseCase newInstance(CounterService counterService,
      CloudWatchDog cloudWatchDog, RepositoryProvider<CounterStorage> storage) {
    // Both get() and direct callers use this method. Any change to the use case constructor's
    // parameters needs matching changes here and in the provider fields.
    return new ResetCounterUseCase(counterService, cloudWatchDog, storage);
  }
}
