/*
 * Supplies an AttachmentGateway by handing the Retrofit from retrofitProvider to
 * AttachmentGatewayModule.provideAttachmentGateway. The constructor and create() only store the
 * provider, so no Retrofit is requested until get() runs.
 */
package net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.base.AttachmentGateway;

import retrofit2.Retrofit;

public final class AttachmentGatewayModule_ProvideAttachmentGatewayFactory implements Factory<AttachmentGateway> {
  private final Provider<Retrofit> retrofitProvider;

  public AttachmentGatewayModule_ProvideAttachmentGatewayFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AttachmentGateway get() {
    // Asks the provider for Retrofit on every call, and whether the same instance comes back
    // depends on how the provider is bound.
    return provideAttachmentGateway(retrofitProvider.get());
  }

  public static AttachmentGatewayModule_ProvideAttachmentGatewayFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AttachmentGatewayModule_ProvideAttachmentGatewayFactory(retrofitProvider);
  }

  public static AttachmentGateway provideAttachmentGateway(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AttachmentGatewayModule.provideAttachmentGateway(retrofit));
  }
}
