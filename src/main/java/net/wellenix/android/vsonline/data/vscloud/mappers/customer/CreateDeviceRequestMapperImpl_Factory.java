/*
 * Supplies CreateDeviceRequestMapperImpl objects to Dagger, building a fresh mapper on every get()
 * while sharing one factory that holds no state.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer;

import dagger.internal.Factory;

public final class CreateDeviceRequestMapperImpl_Factory implements Factory<CreateDeviceRequestMapperImpl> {
  @Override
  public CreateDeviceRequestMapperImpl get() {
    return newInstance();
  }

  public static CreateDeviceRequestMapperImpl_Factory create() {
    // The shared factory is built lazily, when InstanceHolder is first loaded, so all callers
    // receive the same object.
    return InstanceHolder.INSTANCE;
  }

  public static CreateDeviceRequestMapperImpl newInstance() {
    return new CreateDeviceRequestMapperImpl();
  }

  private static final class InstanceHolder {
    private static final CreateDeviceRequestMapperImpl_Factory INSTANCE = new CreateDeviceRequestMapperImpl_Factory();
  }
}
