/*
 * Provides the HistoryDataSourceCallback that HistoryStorageModule builds from an EventBus. get()
 * resolves the EventBus provider and forwards it to the static helper, which calls the module
 * instance and throws if it returns null.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.history.HistoryDataSourceCallback;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;

public final class HistoryStorageModule_ProvideHistoryDataSourceCallbackFactory implements Factory<HistoryDataSourceCallback> {
  /**
   * The module is used through an instance method, so it must be supplied at construction; calling
   * get() with a null module fails with NullPointerException.
   */
  private final HistoryStorageModule module;

  private final Provider<EventBus> eventBusProvider;

  public HistoryStorageModule_ProvideHistoryDataSourceCallbackFactory(HistoryStorageModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public HistoryDataSourceCallback get() {
    return provideHistoryDataSourceCallback(module, eventBusProvider.get());
  }

  public static HistoryStorageModule_ProvideHistoryDataSourceCallbackFactory create(
      HistoryStorageModule module, Provider<EventBus> eventBusProvider) {
    return new HistoryStorageModule_ProvideHistoryDataSourceCallbackFactory(module, eventBusProvider);
  }

  public static HistoryDataSourceCallback provideHistoryDataSourceCallback(
      HistoryStorageModule instance, EventBus eventBus) {
    // This static form lets the callback be built from an EventBus already in hand, without going
    // through a Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryDataSourceCallback(eventBus));
  }
}
