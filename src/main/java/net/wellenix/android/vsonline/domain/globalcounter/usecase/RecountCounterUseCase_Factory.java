/*
 * Supplies RecountCounterUseCase instances to Dagger from three providers: a CounterService, a
 * CloudWatchDog and a RepositoryProvider of CounterStorage. The factory holds only these
 * providers. get() resolves all three in that order and passes them to the constructor through
 * newInstance, so each call makes a new object.
 */
package net.wellenix.android.vsonline.domain.globalcounter.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage;

public final class RecountCounterUseCase_Factory implements Factory<RecountCounterUseCase> {
  private final Provider<CounterService> counterServiceProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<RepositoryProvider<CounterStorage>> storageProvider;

  /**
   * The three providers are stored without checks and are not called until get(), so building the
   * factory never touches the service, the watchdog or storage.
   */
  public RecountCounterUseCase_Factory(Provider<CounterService> counterServiceProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<RepositoryProvider<CounterStorage>> storageProvider) {
    this.counterServiceProvider = counterServiceProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public RecountCounterUseCase get() {
    // Java evaluates arguments left to right, so the CounterService provider runs first. If one
    // provider throws, the later ones are not asked and no use case is built.
    return newInstance(counterServiceProvider.get(), cloudWatchDogProvider.get(), storageProvider.get());
  }

  public static RecountCounterUseCase_Factory create(Provider<CounterService> counterServiceProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<RepositoryProvider<CounterStorage>> storageProvider) {
    return new RecountCounterUseCase_Factory(counterServiceProvider, cloudWatchDogProvider, storageProvider);
  }

  public static RecountCounterUseCase newInstance(CounterService counterService,
      CloudWatchDog cloudWatchDog, RepositoryProvider<CounterStorage> storage) {
    // Builds the use case from ready objects and bypasses the providers. get() delegates here, so
    // both paths construct it the same way.
    return new RecountCounterUseCase(counterService, cloudWatchDog, storage);
  }
}
