/*
 * Builds UriStringAdapter objects for Dagger from an Android Context and a BitmapDecoder. get()
 * asks the context provider first and the decoder provider second, then passes both to
 * newInstance. The factory caches nothing, so every get() constructs a new adapter.
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.util.BitmapDecoder;

public final class UriStringAdapter_Factory implements Factory<UriStringAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<BitmapDecoder> bitmapDecoderProvider;

  public UriStringAdapter_Factory(Provider<Context> contextProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    this.contextProvider = contextProvider;
    this.bitmapDecoderProvider = bitmapDecoderProvider;
  }

  @Override
  public UriStringAdapter get() {
    return newInstance(contextProvider.get(), bitmapDecoderProvider.get());
  }

  /**
   * Only stores the providers; neither is read until get() runs.
   */
  public static UriStringAdapter_Factory create(Provider<Context> contextProvider,
      Provider<BitmapDecoder> bitmapDecoderProvider) {
    return new UriStringAdapter_Factory(contextProvider, bitmapDecoderProvider);
  }

  /**
   * Argument order is context, then decoder, matching the constructor.
   */
  public static UriStringAdapter newInstance(Context context, BitmapDecoder bitmapDecoder) {
    return new UriStringAdapter(context, bitmapDecoder);
  }
}
