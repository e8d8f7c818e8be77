/*
 * Creates SyncWithCloudUseCaseLegacy objects for Dagger from an event bus, a network manager and
 * an account manager, each held as a provider. get() resolves them in that order and passes them
 * to newInstance, which calls the three-argument constructor. create builds the factory from
 * providers, while newInstance serves callers that already hold the objects. This is a separate
 * class from SyncUseCaseLegacy and takes different dependencies, so changing one factory leaves
 * the other's wiring unchanged.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.api.NetworkManager;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;

public final class SyncWithCloudUseCaseLegacy_Factory implements Factory<SyncWithCloudUseCaseLegacy> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public SyncWithCloudUseCaseLegacy_Factory(Provider<EventBus> eventBusProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SyncWithCloudUseCaseLegacy get() {
    // Every get() re-queries all three providers and returns a new use case. If any provider
    // throws, the later providers are never queried.
    return newInstance(eventBusProvider.get(), networkManagerProvider.get(), accountManagerProvider.get());
  }

  public static SyncWithCloudUseCaseLegacy_Factory create(Provider<EventBus> eventBusProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SyncWithCloudUseCaseLegacy_Factory(eventBusProvider, networkManagerProvider, accountManagerProvider);
  }

  /**
   * The parameter order here must match the constructor's, because create and get() both rely on
   * it.
   */
  public static SyncWithCloudUseCaseLegacy newInstance(EventBus eventBus,
      NetworkManager networkManager, AccountManager accountManager) {
    return new SyncWithCloudUseCaseLegacy(eventBus, networkManager, accountManager);
  }
}
