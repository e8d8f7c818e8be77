/*
 * Builds the event bus from a fresh EventBusModule. The module's broadcast channel factory feeds
 * EventBusImpl_Factory. DoubleCheck wraps the result, so eventBus() returns one EventBusImpl per
 * component instance. create() and builder().build() do the same work, because the builder takes
 * no inputs.
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.channels.BroadcastChannel;

import net.wellenix.android.vsonline.core.EventBusImpl;
import net.wellenix.android.vsonline.core.EventBusImpl_Factory;
import net.wellenix.android.vsonline.di.dagger.module.common.EventBusModule;
import net.wellenix.android.vsonline.di.dagger.module.common.EventBusModule_ProvideBroadcastChannelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.Event;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;

public final class DaggerEventBusComponent implements EventBusComponent {
  private Provider<BroadcastChannel<Event>> provideBroadcastChannelProvider;

  private Provider<EventBusImpl> eventBusImplProvider;

  private Provider<EventBus> provideEventBusProvider;

  private DaggerEventBusComponent(EventBusModule eventBusModule) {

    initialize(eventBusModule);
  }

  public static EventBusComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new module and a new component, which means a separate EventBusImpl. Code
   * that must share one bus has to share one component.
   */
  public static EventBusComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EventBusModule eventBusModule) {
    this.provideBroadcastChannelProvider =
        EventBusModule_ProvideBroadcastChannelFactory.create(eventBusModule);
    this.eventBusImplProvider = EventBusImpl_Factory.create(provideBroadcastChannelProvider);
    // The raw cast is needed because Provider is invariant. It relies on EventBusImpl being an
    // EventBus, which is checked only at runtime when eventBus() returns. DoubleCheck then
    // memoizes that single instance.
    this.provideEventBusProvider = DoubleCheck.provider((Provider) eventBusImplProvider);
  }

  @Override
  public EventBus eventBus() {
    return provideEventBusProvider.get();
  }

  private static final class Builder implements EventBusComponent.Builder {
    @Override
    public EventBusComponent build() {
      return new DaggerEventBusComponent(new EventBusModule());
    }
  }
}
