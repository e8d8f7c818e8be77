/*
 * Builds a NetworkManager from the context and event bus exposed by NetworkManagerDependencies.
 * initialize() builds two network-state observables from the context and gathers them into a set.
 * It wraps that set in a NetworkStateObservables and passes the wrapper, the context and the event
 * bus to the manager's factory. Only the manager provider is wrapped in DoubleCheck, so the
 * observables, the set and the wrapper are created when the manager is first built. After that,
 * networkManager() returns that one manager for the life of the component.
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.NetworkBroadcastObservable;
import net.wellenix.android.vsonline.core.NetworkBroadcastObservable_Factory;
import net.wellenix.android.vsonline.core.NetworkConnectionObservable;
import net.wellenix.android.vsonline.core.NetworkConnectionObservable_Factory;
import net.wellenix.android.vsonline.core.NetworkManagerImpl;
import net.wellenix.android.vsonline.core.NetworkManagerImpl_Factory;
import net.wellenix.android.vsonline.core.NetworkStateObservable;
import net.wellenix.android.vsonline.core.NetworkStateObservables;
import net.wellenix.android.vsonline.core.NetworkStateObservables_Factory;
import net.wellenix.android.vsonline.di.api.common.NetworkManagerDependencies;
import net.wellenix.android.vsonline.domain.api.NetworkManager;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;

@SuppressWarnings("all")
public final class DaggerNetworkManagerComponent implements NetworkManagerComponent {
  private Provider<Context> contextProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<NetworkBroadcastObservable> networkBroadcastObservableProvider;

  private Provider<NetworkConnectionObservable> networkConnectionObservableProvider;

  /**
   * Unscoped: each get() makes a new set by calling both observable providers, so every call
   * yields new observable instances.
   */
  private Provider<Set<NetworkStateObservable>> setOfNetworkStateObservableProvider;

  private Provider<NetworkStateObservables> networkStateObservablesProvider;

  private Provider<NetworkManagerImpl> networkManagerImplProvider;

  private DaggerNetworkManagerComponent(NetworkManagerDependencies networkManagerDependenciesParam) {

    initialize(networkManagerDependenciesParam);

  }

  public static NetworkManagerComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetworkManagerDependencies networkManagerDependenciesParam) {
    // Wrapper providers come first because the factories below capture these references when they
    // are created.
    this.contextProvider = new ContextProvider(networkManagerDependenciesParam);
    this.eventBusProvider = new EventBusProvider(networkManagerDependenciesParam);
    this.networkBroadcastObservableProvider = NetworkBroadcastObservable_Factory.create(contextProvider);
    this.networkConnectionObservableProvider = NetworkConnectionObservable_Factory.create(contextProvider);
    // The sizes given, two single-element providers and no collection providers, match the two
    // addProvider calls that follow.
    this.setOfNetworkStateObservableProvider = SetFactory.<NetworkStateObservable>builder(2, 0).addProvider(networkBroadcastObservableProvider).addProvider(networkConnectionObservableProvider).build();
    this.networkStateObservablesProvider = NetworkStateObservables_Factory.create(setOfNetworkStateObservableProvider);
    // Wrapping only this last provider in DoubleCheck means the whole chain beneath it runs once,
    // on the first networkManager() call.
    this.networkManagerImplProvider = DoubleCheck.provider(NetworkManagerImpl_Factory.create(contextProvider, eventBusProvider, (Provider) networkStateObservablesProvider));
  }

  @Override
  public NetworkManager networkManager() {
    return networkManagerImplProvider.get();
  }

  private static final class Factory implements NetworkManagerComponent.Factory {
    @Override
    public NetworkManagerComponent create(NetworkManagerDependencies networkManagerDependencies) {
      // A null dependencies object fails here with a NullPointerException.
      Preconditions.checkNotNull(networkManagerDependencies);
      return new DaggerNetworkManagerComponent(networkManagerDependencies);
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final NetworkManagerDependencies networkManagerDependencies;

    ContextProvider(NetworkManagerDependencies networkManagerDependencies) {
      this.networkManagerDependencies = networkManagerDependencies;
    }

    @Override
    public Context get() {
      // Reads the context on each get(); a null context throws a NullPointerException here.
      return Preconditions.checkNotNullFromComponent(networkManagerDependencies.context());
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final NetworkManagerDependencies networkManagerDependencies;

    EventBusProvider(NetworkManagerDependencies networkManagerDependencies) {
      this.networkManagerDependencies = networkManagerDependencies;
    }

    @Override
    public EventBus get() {
      // Reads the event bus on each get(); null throws in the same way.
      return Preconditions.checkNotNullFromComponent(networkManagerDependencies.eventBus());
    }
  }
}
