/*
 * Supplies a SyncWithCloud.State.ChangeHandler built by the static
 * SyncWithCloudModule.Companion.provideSyncWithCloudStateChangeHandler from an EventBus and a
 * CoroutineContext. Each get() resolves the event bus first and the context second, then calls the
 * companion again, keeping nothing but the two providers. A null handler is turned into a
 * NullPointerException by Preconditions.checkNotNullFromProvides.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.sync;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud;

public final class SyncWithCloudModule_Companion_ProvideSyncWithCloudStateChangeHandlerFactory implements Factory<SyncWithCloud.State.ChangeHandler> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * The context is resolved on every get(); whether the same context object comes back each time
   * depends on how its binding is scoped.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  public SyncWithCloudModule_Companion_ProvideSyncWithCloudStateChangeHandlerFactory(
      Provider<EventBus> eventBusProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public SyncWithCloud.State.ChangeHandler get() {
    return provideSyncWithCloudStateChangeHandler(eventBusProvider.get(), coroutineContextProvider.get());
  }

  public static SyncWithCloudModule_Companion_ProvideSyncWithCloudStateChangeHandlerFactory create(
      Provider<EventBus> eventBusProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new SyncWithCloudModule_Companion_ProvideSyncWithCloudStateChangeHandlerFactory(eventBusProvider, coroutineContextProvider);
  }

  /**
   * Can be used without Provider wrappers when both arguments are already at hand; a null result
   * still throws.
   */
  public static SyncWithCloud.State.ChangeHandler provideSyncWithCloudStateChangeHandler(EventBus eventBus,
      CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(SyncWithCloudModule.Companion.provideSyncWithCloudStateChangeHandler(eventBus, coroutineContext));
  }
}
