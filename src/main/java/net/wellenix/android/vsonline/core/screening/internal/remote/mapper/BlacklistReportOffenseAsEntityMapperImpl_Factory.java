/*
 * Supplies BlacklistReportOffenseAsEntityMapperImpl, which takes no dependencies, so every get()
 * call constructs a new mapper through newInstance().
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

public final class BlacklistReportOffenseAsEntityMapperImpl_Factory implements Factory<BlacklistReportOffenseAsEntityMapperImpl> {
  @Override
  public BlacklistReportOffenseAsEntityMapperImpl get() {
    return newInstance();
  }

  public static BlacklistReportOffenseAsEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistReportOffenseAsEntityMapperImpl newInstance() {
    return new BlacklistReportOffenseAsEntityMapperImpl();
  }

  /**
   * Holds the single factory that create() returns, built once, on first use, under JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final BlacklistReportOffenseAsEntityMapperImpl_Factory INSTANCE = new BlacklistReportOffenseAsEntityMapperImpl_Factory();
  }
}
