/*
 * Builds PrinterQueueImpl.Factory objects for Dagger. get() takes an EventBus from the stored
 * provider and passes it to the nested Factory's constructor through newInstance. Nothing is
 * cached here, so each get() returns a new Factory.
 */
package net.wellenix.android.vsonline.data.zebra;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;

public final class PrinterQueueImpl_Factory_Factory implements Factory<PrinterQueueImpl.Factory> {
  private final Provider<EventBus> eventBusProvider;

  public PrinterQueueImpl_Factory_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public PrinterQueueImpl.Factory get() {
    return newInstance(eventBusProvider.get());
  }

  public static PrinterQueueImpl_Factory_Factory create(Provider<EventBus> eventBusProvider) {
    return new PrinterQueueImpl_Factory_Factory(eventBusProvider);
  }

  /**
   * Static entry that skips the Provider when the EventBus is already at hand.
   */
  public static PrinterQueueImpl.Factory newInstance(EventBus eventBus) {
    return new PrinterQueueImpl.Factory(eventBus);
  }
}
