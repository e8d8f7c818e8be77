/*
 * Supplies the profile screen's coroutine context from ProfileViewModule and throws
 * NullPointerException if the module returns null. The factory holds no state, so create always
 * returns one shared instance, which is built lazily when InstanceHolder is first loaded. get does
 * not cache the context itself; callers that need one context must memoize it.
 */
package net.wellenix.android.vsonline.screening.di.report.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ProfileViewModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideCoroutineContext();
  }

  public static ProfileViewModule_ProvideCoroutineContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideCoroutineContext() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModule.provideCoroutineContext());
  }

  private static final class InstanceHolder {
    private static final ProfileViewModule_ProvideCoroutineContextFactory INSTANCE = new ProfileViewModule_ProvideCoroutineContextFactory();
  }
}
