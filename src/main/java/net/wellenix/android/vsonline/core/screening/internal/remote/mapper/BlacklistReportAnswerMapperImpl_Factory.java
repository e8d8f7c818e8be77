/*
 * Supplies BlacklistReportAnswerMapperImpl, which has no dependencies; every get() call returns a
 * new mapper built by newInstance().
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

public final class BlacklistReportAnswerMapperImpl_Factory implements Factory<BlacklistReportAnswerMapperImpl> {
  @Override
  public BlacklistReportAnswerMapperImpl get() {
    return newInstance();
  }

  public static BlacklistReportAnswerMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistReportAnswerMapperImpl newInstance() {
    return new BlacklistReportAnswerMapperImpl();
  }

  /**
   * Lazy holder that gives create() a single factory, made on first access without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final BlacklistReportAnswerMapperImpl_Factory INSTANCE = new BlacklistReportAnswerMapperImpl_Factory();
  }
}
