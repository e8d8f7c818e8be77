/*
 * Exposes the BroadcastChannel of Event created by EventBusModule. get() has no other inputs, so
 * it only forwards to the static provideBroadcastChannel, which calls the module and throws if it
 * returns null.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.channels.BroadcastChannel;

import net.wellenix.android.vsonline.domain.api.eventbus.Event;

public final class EventBusModule_ProvideBroadcastChannelFactory implements Factory<BroadcastChannel<Event>> {
  private final EventBusModule module;

  public EventBusModule_ProvideBroadcastChannelFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public BroadcastChannel<Event> get() {
    // The channel is not stored in this class; each get() asks the module again.
    return provideBroadcastChannel(module);
  }

  public static EventBusModule_ProvideBroadcastChannelFactory create(EventBusModule module) {
    return new EventBusModule_ProvideBroadcastChannelFactory(module);
  }

  public static BroadcastChannel<Event> provideBroadcastChannel(EventBusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBroadcastChannel());
  }
}
