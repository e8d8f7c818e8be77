/*
 * Supplies BlacklistReportDatePartsMapperImpl, which has no dependencies; get() delegates to
 * newInstance() for a new mapper each time.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

public final class BlacklistReportDatePartsMapperImpl_Factory implements Factory<BlacklistReportDatePartsMapperImpl> {
  @Override
  public BlacklistReportDatePartsMapperImpl get() {
    return newInstance();
  }

  public static BlacklistReportDatePartsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistReportDatePartsMapperImpl newInstance() {
    return new BlacklistReportDatePartsMapperImpl();
  }

  /**
   * Creates the shared factory for create() on first access, with class loading making that step
   * happen once.
   */
  private static final class InstanceHolder {
    private static final BlacklistReportDatePartsMapperImpl_Factory INSTANCE = new BlacklistReportDatePartsMapperImpl_Factory();
  }
}
