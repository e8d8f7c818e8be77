/*
 * Supplies BitmapDecoderImpl objects to Dagger; each get() builds a new decoder through
 * newInstance(), which takes no dependencies.
 */
package net.wellenix.android.vsonline.data.common;

import dagger.internal.Factory;

public final class BitmapDecoderImpl_Factory implements Factory<BitmapDecoderImpl> {
  @Override
  public BitmapDecoderImpl get() {
    return newInstance();
  }

  public static BitmapDecoderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitmapDecoderImpl newInstance() {
    return new BitmapDecoderImpl();
  }

  /**
   * The holder class delays creating the single shared factory until create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BitmapDecoderImpl_Factory INSTANCE = new BitmapDecoderImpl_Factory();
  }
}
