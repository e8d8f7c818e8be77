/*
 * Provides a CounterGateway by passing Retrofit from retrofitProvider into
 * CounterGatewayModule.provideCounterGateway and null-checking the result.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.CounterGateway;

import retrofit2.Retrofit;

public final class CounterGatewayModule_ProvideCounterGatewayFactory implements Factory<CounterGateway> {
  /**
   * Kept unresolved so that building the factory does not force Retrofit to be created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CounterGatewayModule_ProvideCounterGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CounterGateway get() {
    // Each call repeats both the lookup and the module call, so the gateway is not cached in this
    // class.
    return provideCounterGateway(retrofitProvider.get());
  }

  public static CounterGatewayModule_ProvideCounterGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CounterGatewayModule_ProvideCounterGatewayFactory(retrofitProvider);
  }

  public static CounterGateway provideCounterGateway(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CounterGatewayModule.provideCounterGateway(retrofit));
  }
}
