/*
 * Gives out one shared, stateless factory whose get() builds a new UpdateCardRequestMapperImpl
 * through its no-argument constructor.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

public final class UpdateCardRequestMapperImpl_Factory implements Factory<UpdateCardRequestMapperImpl> {
  @Override
  public UpdateCardRequestMapperImpl get() {
    return newInstance();
  }

  public static UpdateCardRequestMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateCardRequestMapperImpl newInstance() {
    return new UpdateCardRequestMapperImpl();
  }

  /**
   * Built on the first use of create(); later calls reuse this object.
   */
  private static final class InstanceHolder {
    private static final UpdateCardRequestMapperImpl_Factory INSTANCE = new UpdateCardRequestMapperImpl_Factory();
  }
}
