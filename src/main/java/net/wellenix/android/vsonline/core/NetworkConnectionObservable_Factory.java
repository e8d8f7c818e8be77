/*
 * Dagger factory that passes the provider's Context to a new NetworkConnectionObservable on every
 * get(). It keeps no instance itself, so any sharing comes from the component's scoping.
 */
package net.wellenix.android.vsonline.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see NetworkConnectionObservable
 */
public final class NetworkConnectionObservable_Factory implements Factory<NetworkConnectionObservable> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionObservable_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionObservable get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only stores the Provider, and nothing is resolved until get().
   */
  public static NetworkConnectionObservable_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectionObservable_Factory(contextProvider);
  }

  public static NetworkConnectionObservable newInstance(Context context) {
    return new NetworkConnectionObservable(context);
  }
}
