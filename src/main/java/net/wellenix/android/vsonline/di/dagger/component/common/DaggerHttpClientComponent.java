/*
 * Provides an OkHttpClient. A config from HttpClientModule feeds the client factory, and
 * httpClient() returns one client per component instance. The config is wrapped in SingleCheck,
 * which caches without locking and so may build the config more than once if first accessed
 * concurrently. The client uses DoubleCheck, which builds it exactly once per component.
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.HttpClientApi;
import net.wellenix.android.vsonline.di.dagger.module.common.HttpClientModule_ProvideClientFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.HttpClientModule_ProvideHttpClientConfigFactory;

import okhttp3.OkHttpClient;

public final class DaggerHttpClientComponent implements HttpClientComponent {
	private Provider<HttpClientApi.Config> provideHttpClientConfigProvider;

	private Provider<OkHttpClient> provideClientProvider;

	private DaggerHttpClientComponent() {

		initialize();
	}

	public static HttpClientComponent.Factory factory() {
		return new Factory();
	}

	/**
	 * This does the same as factory().create(), since the component takes no inputs. Each call
	 * creates a new component and therefore a separate OkHttpClient.
	 */
	public static HttpClientComponent create() {
		return new Factory().create();
	}

	private void initialize() {
		this.provideHttpClientConfigProvider =
				SingleCheck.provider(HttpClientModule_ProvideHttpClientConfigFactory.create());
		// DoubleCheck locks around the first get(), so concurrent callers still share one client
		// built from the cached config.
		this.provideClientProvider =
				DoubleCheck.provider(
						HttpClientModule_ProvideClientFactory.create(provideHttpClientConfigProvider));
	}

	@Override
	public OkHttpClient httpClient() {
		return provideClientProvider.get();
	}

	private static final class Factory implements HttpClientComponent.Factory {
		@Override
		public HttpClientComponent create() {
			return new DaggerHttpClientComponent();
		}
	}
}
