/*
 * Builds a collection of Retrofit Converter.Factory objects from a Moshi instance and a
 * NullOnEmptyConverterFactory through RetrofitModule.provideConvertersFactories. The result has
 * the Collection<Converter.Factory> type that RetrofitModule_ProvideRetrofitFactory takes as
 * input.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.util.NullOnEmptyConverterFactory;

import retrofit2.Converter;

public final class RetrofitModule_ProvideConvertersFactoriesFactory implements Factory<Collection<Converter.Factory>> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<NullOnEmptyConverterFactory> factoryProvider;

  public RetrofitModule_ProvideConvertersFactoriesFactory(Provider<Moshi> moshiProvider,
      Provider<NullOnEmptyConverterFactory> factoryProvider) {
    this.moshiProvider = moshiProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Collection<Converter.Factory> get() {
    // Both providers are resolved on each call, Moshi first and then the
    // NullOnEmptyConverterFactory, which matches the module method's parameter order.
    return provideConvertersFactories(moshiProvider.get(), factoryProvider.get());
  }

  public static RetrofitModule_ProvideConvertersFactoriesFactory create(
      Provider<Moshi> moshiProvider, Provider<NullOnEmptyConverterFactory> factoryProvider) {
    return new RetrofitModule_ProvideConvertersFactoriesFactory(moshiProvider, factoryProvider);
  }

  public static Collection<Converter.Factory> provideConvertersFactories(Moshi moshi,
      NullOnEmptyConverterFactory factory) {
    // A null collection from the module method throws NullPointerException, but an empty
    // collection passes the check.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideConvertersFactories(moshi, factory));
  }
}
