/*
 * Provides BlacklistRequestMapperImpl for dependency injection. The mapper has a no-argument
 * constructor, so get() and newInstance() each build a new one.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

/**
 * Each get() returns a new BlacklistRequestMapperImpl; create() shares one stateless factory.
 */
public final class BlacklistRequestMapperImpl_Factory implements Factory<BlacklistRequestMapperImpl> {
  @Override
  public BlacklistRequestMapperImpl get() {
    return newInstance();
  }

  public static BlacklistRequestMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistRequestMapperImpl newInstance() {
    return new BlacklistRequestMapperImpl();
  }

  /**
   * This holder class delays building the single factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final BlacklistRequestMapperImpl_Factory INSTANCE = new BlacklistRequestMapperImpl_Factory();
  }
}
