/*
 * Supplies CloudWatchDogImpl instances to Dagger by gathering five dependencies from their
 * Providers: a watchdog config, an event bus, a cloud service, a network manager and an account
 * settings repository provider. The constructor and create() only store the providers, and nothing
 * is resolved until get(). get() delegates to newInstance(), the one place that calls the
 * CloudWatchDogImpl constructor.
 */
package net.wellenix.android.vsonline.data.vscloud;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.NetworkManager;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;

public final class CloudWatchDogImpl_Factory implements Factory<CloudWatchDogImpl> {
  private final Provider<CloudWatchDog.Config> configProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CloudService> cloudServiceProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Holds a Provider of a RepositoryProvider, so get() yields the repository provider wrapper
   * itself and the watchdog receives that wrapper, not an AccountSettingsStorage.
   */
  private final Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsProvider;

  public CloudWatchDogImpl_Factory(Provider<CloudWatchDog.Config> configProvider,
      Provider<EventBus> eventBusProvider, Provider<CloudService> cloudServiceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsProvider) {
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
    this.cloudServiceProvider = cloudServiceProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.accountSettingsProvider = accountSettingsProvider;
  }

  @Override
  public CloudWatchDogImpl get() {
    // Providers are queried left to right in argument order on each call, and each call constructs
    // a new watchdog.
    return newInstance(configProvider.get(), eventBusProvider.get(), cloudServiceProvider.get(), networkManagerProvider.get(), accountSettingsProvider.get());
  }

  public static CloudWatchDogImpl_Factory create(Provider<CloudWatchDog.Config> configProvider,
      Provider<EventBus> eventBusProvider, Provider<CloudService> cloudServiceProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsProvider) {
    return new CloudWatchDogImpl_Factory(configProvider, eventBusProvider, cloudServiceProvider, networkManagerProvider, accountSettingsProvider);
  }

  /**
   * Argument order here must match the CloudWatchDogImpl constructor; get() and any caller that
   * already holds the values both go through this method.
   */
  public static CloudWatchDogImpl newInstance(CloudWatchDog.Config config, EventBus eventBus,
      CloudService cloudService, NetworkManager networkManager,
      RepositoryProvider<AccountSettingsStorage> accountSettings) {
    return new CloudWatchDogImpl(config, eventBus, cloudService, networkManager, accountSettings);
  }
}
