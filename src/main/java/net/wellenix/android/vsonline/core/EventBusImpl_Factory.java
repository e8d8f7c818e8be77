/*
 * Dagger factory that builds an EventBusImpl around the BroadcastChannel of Event that its
 * provider supplies.
 */
package net.wellenix.android.vsonline.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.channels.BroadcastChannel;

import net.wellenix.android.vsonline.domain.api.eventbus.Event;

/**
 * @see EventBusImpl
 */
public final class EventBusImpl_Factory implements Factory<EventBusImpl> {
  private final Provider<BroadcastChannel<Event>> channelProvider;

  public EventBusImpl_Factory(Provider<BroadcastChannel<Event>> channelProvider) {
    this.channelProvider = channelProvider;
  }

  @Override
  public EventBusImpl get() {
    // The channel is fetched again on every call, so whether two EventBusImpl objects share one
    // channel depends on how that provider is scoped.
    return newInstance(channelProvider.get());
  }

  public static EventBusImpl_Factory create(Provider<BroadcastChannel<Event>> channelProvider) {
    return new EventBusImpl_Factory(channelProvider);
  }

  /**
   * Static entry point for callers that already hold the channel and need no Provider.
   */
  public static EventBusImpl newInstance(BroadcastChannel<Event> channel) {
    return new EventBusImpl(channel);
  }
}
