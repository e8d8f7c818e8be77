/*
 * Makes CardPhotoResponseMapperImpl objects for Dagger without any dependencies or stored
 * providers.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.attachment;

import dagger.internal.Factory;

public final class CardPhotoResponseMapperImpl_Factory implements Factory<CardPhotoResponseMapperImpl> {
  @Override
  public CardPhotoResponseMapperImpl get() {
    return newInstance();
  }

  public static CardPhotoResponseMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardPhotoResponseMapperImpl newInstance() {
    return new CardPhotoResponseMapperImpl();
  }

  /**
   * This is loaded lazily on the first create() call; the shared factory holds no state, and each
   * get() builds a fresh mapper.
   */
  private static final class InstanceHolder {
    private static final CardPhotoResponseMapperImpl_Factory INSTANCE = new CardPhotoResponseMapperImpl_Factory();
  }
}
