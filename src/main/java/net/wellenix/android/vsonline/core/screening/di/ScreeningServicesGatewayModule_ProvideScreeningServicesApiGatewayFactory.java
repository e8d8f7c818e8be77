/*
 * Dagger factory that turns the Retrofit from its provider into an ApiGateway through
 * ScreeningServicesGatewayModule. The Retrofit is requested on every get(), so whether successive
 * gateways share one Retrofit depends on that provider's scope.
 */
package net.wellenix.android.vsonline.core.screening.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.internal.remote.api.ApiGateway;

import retrofit2.Retrofit;

/**
 * Unscoped: each get() asks the Retrofit for a new ApiGateway proxy.
 */
public final class ScreeningServicesGatewayModule_ProvideScreeningServicesApiGatewayFactory implements Factory<ApiGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public ScreeningServicesGatewayModule_ProvideScreeningServicesApiGatewayFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiGateway get() {
    // An exception from the Retrofit provider reaches the caller before the module is called.
    return provideScreeningServicesApiGateway(retrofitProvider.get());
  }

  public static ScreeningServicesGatewayModule_ProvideScreeningServicesApiGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ScreeningServicesGatewayModule_ProvideScreeningServicesApiGatewayFactory(retrofitProvider);
  }

  public static ApiGateway provideScreeningServicesApiGateway(Retrofit retrofit) {
    // A null gateway from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ScreeningServicesGatewayModule.provideScreeningServicesApiGateway(retrofit));
  }
}
