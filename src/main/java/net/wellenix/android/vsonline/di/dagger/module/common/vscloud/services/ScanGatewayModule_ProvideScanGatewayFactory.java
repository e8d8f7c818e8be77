/*
 * Provides a ScanGateway by feeding the Retrofit from retrofitProvider into
 * ScanGatewayModule.provideScanGateway.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.ScanGateway;

import retrofit2.Retrofit;

public final class ScanGatewayModule_ProvideScanGatewayFactory implements Factory<ScanGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public ScanGatewayModule_ProvideScanGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScanGateway get() {
    // Retrofit is resolved at call time rather than at construction, so the factory can exist
    // before Retrofit is available.
    return provideScanGateway(retrofitProvider.get());
  }

  public static ScanGatewayModule_ProvideScanGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ScanGatewayModule_ProvideScanGatewayFactory(retrofitProvider);
  }

  public static ScanGateway provideScanGateway(Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ScanGatewayModule.provideScanGateway(retrofit));
  }
}
