/*
 * Returns one shared factory whose get() builds a new CreateCardRequestMapperImpl through its
 * no-argument constructor, because this mapper has no dependencies.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

public final class CreateCardRequestMapperImpl_Factory implements Factory<CreateCardRequestMapperImpl> {
  @Override
  public CreateCardRequestMapperImpl get() {
    return newInstance();
  }

  public static CreateCardRequestMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateCardRequestMapperImpl newInstance() {
    return new CreateCardRequestMapperImpl();
  }

  /**
   * The holder class is initialized on the first create() call, so the factory is built once, when
   * first needed.
   */
  private static final class InstanceHolder {
    private static final CreateCardRequestMapperImpl_Factory INSTANCE = new CreateCardRequestMapperImpl_Factory();
  }
}
