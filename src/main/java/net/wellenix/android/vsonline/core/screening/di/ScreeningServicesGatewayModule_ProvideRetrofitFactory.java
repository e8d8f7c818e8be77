/*
 * Four inputs feed ScreeningServicesGatewayModule.provideRetrofit: the OkHttp client, the
 * screening config, a set of converter factories and a set of interceptors. Construction only
 * stores the providers, and none of them is called until get(), so a component can create this
 * factory before its inputs exist. A null Retrofit from the module fails with NullPointerException
 * before it can reach the API gateway factory.
 */
package net.wellenix.android.vsonline.core.screening.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the client, config, converter factories and interceptors from their providers and passes
 * them to provideRetrofit. The component caches the result.
 */
public final class ScreeningServicesGatewayModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ScreeningServicesConfig> configProvider;

  private final Provider<Set<Converter.Factory>> factoriesProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public ScreeningServicesGatewayModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<ScreeningServicesConfig> configProvider,
      Provider<Set<Converter.Factory>> factoriesProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.factoriesProvider = factoriesProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are called in parameter order, client first. If one throws, the later ones are
    // not called and no Retrofit is built.
    return provideRetrofit(clientProvider.get(), configProvider.get(), factoriesProvider.get(), interceptorsProvider.get());
  }

  public static ScreeningServicesGatewayModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<ScreeningServicesConfig> configProvider,
      Provider<Set<Converter.Factory>> factoriesProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new ScreeningServicesGatewayModule_ProvideRetrofitFactory(clientProvider, configProvider, factoriesProvider, interceptorsProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, ScreeningServicesConfig config,
      Set<Converter.Factory> factories, Set<Interceptor> interceptors) {
    // Both sets are passed on as a whole, and this factory neither copies them nor checks their
    // elements.
    return Preconditions.checkNotNullFromProvides(ScreeningServicesGatewayModule.provideRetrofit(client, config, factories, interceptors));
  }
}
