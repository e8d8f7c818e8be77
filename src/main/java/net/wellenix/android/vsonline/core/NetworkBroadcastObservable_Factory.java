/*
 * Dagger factory that builds a new NetworkBroadcastObservable from the Context its provider
 * supplies, once per get().
 */
package net.wellenix.android.vsonline.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see NetworkBroadcastObservable
 */
public final class NetworkBroadcastObservable_Factory implements Factory<NetworkBroadcastObservable> {
  private final Provider<Context> contextProvider;

  public NetworkBroadcastObservable_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkBroadcastObservable get() {
    // The Context is looked up on each call, not at construction, so a failing provider only shows
    // up when get() runs.
    return newInstance(contextProvider.get());
  }

  public static NetworkBroadcastObservable_Factory create(Provider<Context> contextProvider) {
    return new NetworkBroadcastObservable_Factory(contextProvider);
  }

  /**
   * The same construction without a Provider, for callers that already hold the Context.
   */
  public static NetworkBroadcastObservable newInstance(Context context) {
    return new NetworkBroadcastObservable(context);
  }
}
