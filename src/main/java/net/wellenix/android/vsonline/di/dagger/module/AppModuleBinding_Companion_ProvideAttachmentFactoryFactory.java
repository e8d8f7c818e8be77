/*
 * Dagger factory that builds an AttachmentFactory from a Context, a BitmapDecoder and a
 * CoroutineExceptionHandler by calling AppModuleBinding.Companion_2.provideAttachmentFactory. It
 * holds the three providers, and each get pulls a value from each one and makes a new call.
 * Nothing is cached here, so any reuse has to come from a wrapper such as DoubleCheck. The static
 * provideAttachmentFactory accepts plain values for callers that already have them.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory;
import net.wellenix.android.vsonline.domain.util.BitmapDecoder;

public final class AppModuleBinding_Companion_ProvideAttachmentFactoryFactory implements Factory<AttachmentFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<BitmapDecoder> decoderProvider;

  private final Provider<CoroutineExceptionHandler> exceptionHandlerProvider;

  public AppModuleBinding_Companion_ProvideAttachmentFactoryFactory(
      Provider<Context> contextProvider, Provider<BitmapDecoder> decoderProvider,
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider) {
    this.contextProvider = contextProvider;
    this.decoderProvider = decoderProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public AttachmentFactory get() {
    // Pulls the context, the decoder and the handler in that order, then delegates to the static
    // method so both paths share the null check.
    return provideAttachmentFactory(contextProvider.get(), decoderProvider.get(), exceptionHandlerProvider.get());
  }

  public static AppModuleBinding_Companion_ProvideAttachmentFactoryFactory create(
      Provider<Context> contextProvider, Provider<BitmapDecoder> decoderProvider,
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider) {
    return new AppModuleBinding_Companion_ProvideAttachmentFactoryFactory(contextProvider, decoderProvider, exceptionHandlerProvider);
  }

  public static AttachmentFactory provideAttachmentFactory(Context context, BitmapDecoder decoder,
      CoroutineExceptionHandler exceptionHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null factory.
    return Preconditions.checkNotNullFromProvides(AppModuleBinding.Companion_2.provideAttachmentFactory(context, decoder, exceptionHandler));
  }
}
