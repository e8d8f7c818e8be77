/*
 * Dagger factory that passes a whole Set of NetworkStateObservable to a new
 * NetworkStateObservables.
 */
package net.wellenix.android.vsonline.core;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * @see NetworkStateObservables
 */
public final class NetworkStateObservables_Factory implements Factory<NetworkStateObservables> {
  private final Provider<Set<NetworkStateObservable>> observablesProvider;

  public NetworkStateObservables_Factory(Provider<Set<NetworkStateObservable>> observablesProvider) {
    this.observablesProvider = observablesProvider;
  }

  @Override
  public NetworkStateObservables get() {
    // The set is resolved on every call and handed over as a whole. This factory neither filters
    // nor copies it.
    return newInstance(observablesProvider.get());
  }

  public static NetworkStateObservables_Factory create(Provider<Set<NetworkStateObservable>> observablesProvider) {
    return new NetworkStateObservables_Factory(observablesProvider);
  }

  /**
   * Static form for callers that already have the set, for example in tests.
   */
  public static NetworkStateObservables newInstance(Set<NetworkStateObservable> observables) {
    return new NetworkStateObservables(observables);
  }
}
