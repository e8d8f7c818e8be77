/*
 * Turns a Retrofit instance into a HistoryGateway through
 * HistoryGatewayModule.provideHistoryGateway, and Retrofit is read from its provider only when
 * get() is called.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.HistoryGateway;

import retrofit2.Retrofit;

public final class HistoryGatewayModule_ProvideHistoryGatewayFactory implements Factory<HistoryGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public HistoryGatewayModule_ProvideHistoryGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryGateway get() {
    return provideHistoryGateway(retrofitProvider.get());
  }

  public static HistoryGatewayModule_ProvideHistoryGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HistoryGatewayModule_ProvideHistoryGatewayFactory(retrofitProvider);
  }

  /**
   * Being static, it lets the graph or a test build the gateway from a ready Retrofit without a
   * factory; a null module result throws NullPointerException.
   */
  public static HistoryGateway provideHistoryGateway(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HistoryGatewayModule.provideHistoryGateway(retrofit));
  }
}
