/*
 * Yields a CustomerGateway for injection: get() fetches Retrofit from the provider and delegates
 * to the static provideCustomerGateway. That method calls
 * CustomerGatewayModule.provideCustomerGateway and rejects a null result.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.CustomerGateway;

import retrofit2.Retrofit;

public final class CustomerGatewayModule_ProvideCustomerGatewayFactory implements Factory<CustomerGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public CustomerGatewayModule_ProvideCustomerGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerGateway get() {
    return provideCustomerGateway(retrofitProvider.get());
  }

  public static CustomerGatewayModule_ProvideCustomerGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Each call to create() returns a new factory that wraps the given provider, and factories are
    // not shared between calls.
    return new CustomerGatewayModule_ProvideCustomerGatewayFactory(retrofitProvider);
  }

  public static CustomerGateway provideCustomerGateway(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CustomerGatewayModule.provideCustomerGateway(retrofit));
  }
}
