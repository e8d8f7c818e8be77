/*
 * Supplies BlacklistReportAsServiceEntityMapperImpl, which needs no dependencies, so each get()
 * builds a new one through newInstance().
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

public final class BlacklistReportAsServiceEntityMapperImpl_Factory implements Factory<BlacklistReportAsServiceEntityMapperImpl> {
  @Override
  public BlacklistReportAsServiceEntityMapperImpl get() {
    return newInstance();
  }

  public static BlacklistReportAsServiceEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistReportAsServiceEntityMapperImpl newInstance() {
    return new BlacklistReportAsServiceEntityMapperImpl();
  }

  /**
   * Keeps the single factory that create() returns; the JVM creates it on the holder's first use,
   * so it is made once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final BlacklistReportAsServiceEntityMapperImpl_Factory INSTANCE = new BlacklistReportAsServiceEntityMapperImpl_Factory();
  }
}
