/*
 * A Dagger Factory that turns a Moshi instance into a Retrofit Converter.Factory through
 * ScreeningServicesGatewayModule.provideMoshiConverterFactory and rejects a null result. It caches
 * nothing itself, so each get() asks moshiProvider again and reruns the module method. In the
 * screening component, that provider is memoized, so every converter factory shares one Moshi.
 */
package net.wellenix.android.vsonline.core.screening.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ScreeningServicesGatewayModule_ProvideMoshiConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Moshi> moshiProvider;

  public ScreeningServicesGatewayModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideMoshiConverterFactory(moshiProvider.get());
  }

  public static ScreeningServicesGatewayModule_ProvideMoshiConverterFactoryFactory create(
      Provider<Moshi> moshiProvider) {
    return new ScreeningServicesGatewayModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
  }

  public static Converter.Factory provideMoshiConverterFactory(Moshi moshi) {
    // A null return from the module method throws a NullPointerException here instead of reaching
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(ScreeningServicesGatewayModule.provideMoshiConverterFactory(moshi));
  }
}
