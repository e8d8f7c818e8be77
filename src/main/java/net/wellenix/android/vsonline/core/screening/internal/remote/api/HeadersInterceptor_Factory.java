/*
 * Hands out HeadersInterceptor objects for dependency injection; get() and newInstance() both
 * build a fresh one with no arguments.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.api;

import dagger.internal.Factory;

/**
 * Each get() returns a new HeadersInterceptor; create() shares one stateless factory.
 */
public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  @Override
  public HeadersInterceptor get() {
    return newInstance();
  }

  public static HeadersInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeadersInterceptor newInstance() {
    return new HeadersInterceptor();
  }

  /**
   * Loaded on the first create() call, so the one shared factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final HeadersInterceptor_Factory INSTANCE = new HeadersInterceptor_Factory();
  }
}
