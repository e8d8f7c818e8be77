/*
 * Exposes IssueViewModule.provideCoroutineContext, which takes no inputs, as a Dagger Factory. One
 * shared factory instance is created lazily through the holder class. Every get() calls the module
 * again and throws if it returns null.
 */
package net.wellenix.android.vsonline.screening.di.issue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class IssueViewModule_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  @Override
  public CoroutineContext get() {
    return provideCoroutineContext();
  }

  public static IssueViewModule_ProvideCoroutineContextFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContext provideCoroutineContext() {
    return Preconditions.checkNotNullFromProvides(IssueViewModule.provideCoroutineContext());
  }

  private static final class InstanceHolder {
    private static final IssueViewModule_ProvideCoroutineContextFactory INSTANCE = new IssueViewModule_ProvideCoroutineContextFactory();
  }
}
