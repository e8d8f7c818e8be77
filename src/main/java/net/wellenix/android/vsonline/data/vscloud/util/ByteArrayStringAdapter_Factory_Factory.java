/*
 * Supplies ByteArrayStringAdapter.Factory objects to Dagger: get() takes a BitmapDecoder from the
 * stored provider and passes it through newInstance to the constructor. The provider is asked
 * again on every get(), and newInstance always uses new, so each call returns a fresh Factory.
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.util.BitmapDecoder;

public final class ByteArrayStringAdapter_Factory_Factory implements Factory<ByteArrayStringAdapter.Factory> {
  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  public ByteArrayStringAdapter_Factory_Factory(Provider<BitmapDecoder> bitmapDecoderProvider) {
    this.bitmapDecoderProvider = bitmapDecoderProvider;
  }

  @Override
  public ByteArrayStringAdapter.Factory get() {
    return newInstance(bitmapDecoderProvider.get());
  }

  public static ByteArrayStringAdapter_Factory_Factory create(
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    return new ByteArrayStringAdapter_Factory_Factory(bitmapDecoderProvider);
  }

  /**
   * Lets callers that already hold a BitmapDecoder build the Factory directly, without going
   * through a Provider.
   */
  public static ByteArrayStringAdapter.Factory newInstance(BitmapDecoder bitmapDecoder) {
    return new ByteArrayStringAdapter.Factory(bitmapDecoder);
  }
}
