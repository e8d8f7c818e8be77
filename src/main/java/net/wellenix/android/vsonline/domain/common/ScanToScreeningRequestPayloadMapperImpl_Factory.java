/*
 * Provides ScanToScreeningRequestPayloadMapperImpl objects to Dagger. The mapper needs no
 * dependencies, so the factory keeps no state.
 */
package net.wellenix.android.vsonline.domain.common;

import dagger.internal.Factory;

public final class ScanToScreeningRequestPayloadMapperImpl_Factory implements Factory<ScanToScreeningRequestPayloadMapperImpl> {
  @Override
  public ScanToScreeningRequestPayloadMapperImpl get() {
    return newInstance();
  }

  public static ScanToScreeningRequestPayloadMapperImpl_Factory create() {
    // Every create() returns the same factory held in InstanceHolder, but each get() still builds
    // a new mapper.
    return InstanceHolder.INSTANCE;
  }

  public static ScanToScreeningRequestPayloadMapperImpl newInstance() {
    return new ScanToScreeningRequestPayloadMapperImpl();
  }

  /**
   * The holder class is initialized only on its first use, and the JVM runs that initialization
   * once, giving one shared factory instance.
   */
  private static final class InstanceHolder {
    private static final ScanToScreeningRequestPayloadMapperImpl_Factory INSTANCE = new ScanToScreeningRequestPayloadMapperImpl_Factory();
  }
}
