/*
 * Supplies BlacklistReportMessageMapperImpl, which has no dependencies; each get() yields a new
 * mapper from newInstance().
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

public final class BlacklistReportMessageMapperImpl_Factory implements Factory<BlacklistReportMessageMapperImpl> {
  @Override
  public BlacklistReportMessageMapperImpl get() {
    return newInstance();
  }

  public static BlacklistReportMessageMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistReportMessageMapperImpl newInstance() {
    return new BlacklistReportMessageMapperImpl();
  }

  /**
   * The one factory shared by all create() callers, created on first access to this holder class.
   */
  private static final class InstanceHolder {
    private static final BlacklistReportMessageMapperImpl_Factory INSTANCE = new BlacklistReportMessageMapperImpl_Factory();
  }
}
