/*
 * Produces a CloudGateway from Retrofit through CloudGatewayModule.provideCloudGateway. get()
 * reads Retrofit lazily from the stored provider, and the static method can be used without a
 * factory instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.CloudGateway;

import retrofit2.Retrofit;

public final class CloudGatewayModule_ProvideCloudGatewayFactory implements Factory<CloudGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public CloudGatewayModule_ProvideCloudGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloudGateway get() {
    return provideCloudGateway(retrofitProvider.get());
  }

  public static CloudGatewayModule_ProvideCloudGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CloudGatewayModule_ProvideCloudGatewayFactory(retrofitProvider);
  }

  public static CloudGateway provideCloudGateway(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null gateway with NullPointerException, so injected code
    // always receives a non-null CloudGateway.
    return Preconditions.checkNotNullFromProvides(CloudGatewayModule.provideCloudGateway(retrofit));
  }
}
