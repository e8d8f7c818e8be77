/*
 * Produces a Retrofit instance, the type that each gateway factory in the services package takes
 * as input. It combines a CloudServicesConfig, a collection of converter factories, an
 * OkHttpClient and an Interceptor through RetrofitModule.provideRetrofit. get() resolves the four
 * providers in constructor order and passes them to the static provideRetrofit, which null-checks
 * the result.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<CloudServicesConfig> configProvider;

  private final Provider<Collection<Converter.Factory>> factoriesProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Interceptor> interceptorProvider;

  public RetrofitModule_ProvideRetrofitFactory(Provider<CloudServicesConfig> configProvider,
      Provider<Collection<Converter.Factory>> factoriesProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Interceptor> interceptorProvider) {
    this.configProvider = configProvider;
    this.factoriesProvider = factoriesProvider;
    this.httpClientProvider = httpClientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    // RetrofitModule.provideRetrofit is called again on every get(), so this class does not cache
    // the Retrofit instance.
    return provideRetrofit(configProvider.get(), factoriesProvider.get(), httpClientProvider.get(), interceptorProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(
      Provider<CloudServicesConfig> configProvider,
      Provider<Collection<Converter.Factory>> factoriesProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Interceptor> interceptorProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(configProvider, factoriesProvider, httpClientProvider, interceptorProvider);
  }

  public static Retrofit provideRetrofit(CloudServicesConfig config,
      Collection<Converter.Factory> factories, OkHttpClient httpClient, Interceptor interceptor) {
    // The null check covers only the returned Retrofit; the arguments are passed to the module
    // method unchecked.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideRetrofit(config, factories, httpClient, interceptor));
  }
}
