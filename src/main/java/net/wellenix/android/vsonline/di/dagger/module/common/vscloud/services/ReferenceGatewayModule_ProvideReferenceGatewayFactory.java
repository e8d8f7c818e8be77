/*
 * Creates a ReferenceGateway for the graph. The constructor stores the Retrofit provider, get()
 * resolves it and delegates to ReferenceGatewayModule.provideReferenceGateway, and the result must
 * be non-null.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.ReferenceGateway;

import retrofit2.Retrofit;

public final class ReferenceGatewayModule_ProvideReferenceGatewayFactory implements Factory<ReferenceGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public ReferenceGatewayModule_ProvideReferenceGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferenceGateway get() {
    // Each call invokes the module method again, so repeated calls are not served from a cache in
    // this class.
    return provideReferenceGateway(retrofitProvider.get());
  }

  public static ReferenceGatewayModule_ProvideReferenceGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReferenceGatewayModule_ProvideReferenceGatewayFactory(retrofitProvider);
  }

  public static ReferenceGateway provideReferenceGateway(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ReferenceGatewayModule.provideReferenceGateway(retrofit));
  }
}
