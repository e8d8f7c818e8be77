/*
 * Hands out one shared factory whose get() creates a new CreateEmptyCardRequestMapperImpl through
 * its no-argument constructor.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

public final class CreateEmptyCardRequestMapperImpl_Factory implements Factory<CreateEmptyCardRequestMapperImpl> {
  @Override
  public CreateEmptyCardRequestMapperImpl get() {
    return newInstance();
  }

  public static CreateEmptyCardRequestMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateEmptyCardRequestMapperImpl newInstance() {
    return new CreateEmptyCardRequestMapperImpl();
  }

  /**
   * The single factory is built when this class is first initialized, that is, on the first
   * create() call.
   */
  private static final class InstanceHolder {
    private static final CreateEmptyCardRequestMapperImpl_Factory INSTANCE = new CreateEmptyCardRequestMapperImpl_Factory();
  }
}
