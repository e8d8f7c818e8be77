/*
 * Supplies BlacklistReportAliasAsEntityMapperImpl, which takes no dependencies, so get() and
 * newInstance() both build a new mapper with its no-argument constructor.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

public final class BlacklistReportAliasAsEntityMapperImpl_Factory implements Factory<BlacklistReportAliasAsEntityMapperImpl> {
  @Override
  public BlacklistReportAliasAsEntityMapperImpl get() {
    return newInstance();
  }

  public static BlacklistReportAliasAsEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistReportAliasAsEntityMapperImpl newInstance() {
    return new BlacklistReportAliasAsEntityMapperImpl();
  }

  /**
   * Holds the one shared factory, created when create() first touches this class and guarded by
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final BlacklistReportAliasAsEntityMapperImpl_Factory INSTANCE = new BlacklistReportAliasAsEntityMapperImpl_Factory();
  }
}
