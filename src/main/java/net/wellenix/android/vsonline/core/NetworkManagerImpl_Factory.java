/*
 * Dagger factory that builds a NetworkManagerImpl from a Context, an EventBus and a
 * NetworkStateObservable. The three providers are stored at creation and queried in that order on
 * each get(). A new manager is therefore made on every call unless the component wraps this
 * factory in a scope.
 */
package net.wellenix.android.vsonline.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;

/**
 * @see NetworkManagerImpl
 */
public final class NetworkManagerImpl_Factory implements Factory<NetworkManagerImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<NetworkStateObservable> observableProvider;

  public NetworkManagerImpl_Factory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<NetworkStateObservable> observableProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.observableProvider = observableProvider;
  }

  @Override
  public NetworkManagerImpl get() {
    // If any of the three providers throws, no manager is built and the exception reaches the
    // caller. Providers later in the argument list are then not asked.
    return newInstance(contextProvider.get(), eventBusProvider.get(), observableProvider.get());
  }

  public static NetworkManagerImpl_Factory create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<NetworkStateObservable> observableProvider) {
    return new NetworkManagerImpl_Factory(contextProvider, eventBusProvider, observableProvider);
  }

  /**
   * Static construction for callers that already hold all three objects. The argument order
   * follows the constructor.
   */
  public static NetworkManagerImpl newInstance(Context context, EventBus eventBus, NetworkStateObservable observable) {
    return new NetworkManagerImpl(context, eventBus, observable);
  }
}
