/*
 * Provides the OkHttpClient by passing a HttpClientApi.Config to the static
 * HttpClientModule.provideClient. get() resolves the config provider each time, so the client is
 * built from whatever config that provider returns, and a null client throws.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.HttpClientApi;

import okhttp3.OkHttpClient;

public final class HttpClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  /**
   * The only input; HttpClientModule_ProvideHttpClientConfigFactory yields a value of this type.
   */
  private final Provider<HttpClientApi.Config> configProvider;

  public HttpClientModule_ProvideClientFactory(Provider<HttpClientApi.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(configProvider.get());
  }

  public static HttpClientModule_ProvideClientFactory create(
      Provider<HttpClientApi.Config> configProvider) {
    return new HttpClientModule_ProvideClientFactory(configProvider);
  }

  public static OkHttpClient provideClient(HttpClientApi.Config config) {
    return Preconditions.checkNotNullFromProvides(HttpClientModule.provideClient(config));
  }
}
