/*
 * Hands Dagger a CreateDeviceResponseMapperImpl, and each get() call constructs a new mapper
 * through newInstance rather than caching one.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer;

import dagger.internal.Factory;

public final class CreateDeviceResponseMapperImpl_Factory implements Factory<CreateDeviceResponseMapperImpl> {
  @Override
  public CreateDeviceResponseMapperImpl get() {
    return newInstance();
  }

  public static CreateDeviceResponseMapperImpl_Factory create() {
    // Returns one shared factory, created on first use by the holder class's static
    // initialization.
    return InstanceHolder.INSTANCE;
  }

  public static CreateDeviceResponseMapperImpl newInstance() {
    return new CreateDeviceResponseMapperImpl();
  }

  private static final class InstanceHolder {
    private static final CreateDeviceResponseMapperImpl_Factory INSTANCE = new CreateDeviceResponseMapperImpl_Factory();
  }
}
