/*
 * Hands out TokenInterceptor objects for dependency injection; every get() builds a new one, so
 * callers never share an interceptor instance.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.api;

import dagger.internal.Factory;

/**
 * Each get() returns a new TokenInterceptor; create() shares one stateless factory.
 */
public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  @Override
  public TokenInterceptor get() {
    return newInstance();
  }

  public static TokenInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenInterceptor newInstance() {
    return new TokenInterceptor();
  }

  /**
   * JVM class initialization runs on first access, so the single factory is built once even under
   * concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final TokenInterceptor_Factory INSTANCE = new TokenInterceptor_Factory();
  }
}
