/*
 * Supplies BlacklistReportLicVerificationAsEntityMapperImpl, which needs no dependencies, so get()
 * and newInstance() both return a new mapper from its no-argument constructor.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

public final class BlacklistReportLicVerificationAsEntityMapperImpl_Factory implements Factory<BlacklistReportLicVerificationAsEntityMapperImpl> {
  @Override
  public BlacklistReportLicVerificationAsEntityMapperImpl get() {
    return newInstance();
  }

  public static BlacklistReportLicVerificationAsEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistReportLicVerificationAsEntityMapperImpl newInstance() {
    return new BlacklistReportLicVerificationAsEntityMapperImpl();
  }

  /**
   * Lazy holder behind create(); the factory is built once, on the first call, through JVM class
   * initialization rather than explicit synchronization.
   */
  private static final class InstanceHolder {
    private static final BlacklistReportLicVerificationAsEntityMapperImpl_Factory INSTANCE = new BlacklistReportLicVerificationAsEntityMapperImpl_Factory();
  }
}
