/*
 * Provides HttpClientApi.Config from the static HttpClientModule.provideHttpClientConfig, with no
 * inputs. Its value has the type that the OkHttpClient factory reads through its configProvider.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.di.api.common.HttpClientApi;

public final class HttpClientModule_ProvideHttpClientConfigFactory implements Factory<HttpClientApi.Config> {
  @Override
  public HttpClientApi.Config get() {
    return provideHttpClientConfig();
  }

  public static HttpClientModule_ProvideHttpClientConfigFactory create() {
    // Every caller shares the one stateless INSTANCE, which is created lazily the first time
    // InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static HttpClientApi.Config provideHttpClientConfig() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HttpClientModule.provideHttpClientConfig());
  }

  private static final class InstanceHolder {
    private static final HttpClientModule_ProvideHttpClientConfigFactory INSTANCE = new HttpClientModule_ProvideHttpClientConfigFactory();
  }
}
