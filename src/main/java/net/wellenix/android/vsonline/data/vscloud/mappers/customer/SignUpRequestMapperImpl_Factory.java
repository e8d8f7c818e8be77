/*
 * Dependency-free Dagger factory for SignUpRequestMapperImpl.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer;

import dagger.internal.Factory;

public final class SignUpRequestMapperImpl_Factory implements Factory<SignUpRequestMapperImpl> {
  @Override
  public SignUpRequestMapperImpl get() {
    return newInstance();
  }

  public static SignUpRequestMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpRequestMapperImpl newInstance() {
    return new SignUpRequestMapperImpl();
  }

  /**
   * The JVM initializes INSTANCE once, thread-safely, when create() first touches this holder
   * class.
   */
  private static final class InstanceHolder {
    private static final SignUpRequestMapperImpl_Factory INSTANCE = new SignUpRequestMapperImpl_Factory();
  }
}
