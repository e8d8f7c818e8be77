/*
 * Supplies PageCacheImpl objects to Dagger: one shared factory builds a new PageCacheImpl with no
 * arguments on every get() call.
 */
package net.wellenix.android.vsonline.presentation.view.widgets;

import dagger.internal.Factory;

public final class PageCacheImpl_Factory implements Factory<PageCacheImpl> {
  @Override
  public PageCacheImpl get() {
    return newInstance();
  }

  public static PageCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageCacheImpl newInstance() {
    return new PageCacheImpl();
  }

  /**
   * The holder class puts off creating the single factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final PageCacheImpl_Factory INSTANCE = new PageCacheImpl_Factory();
  }
}
