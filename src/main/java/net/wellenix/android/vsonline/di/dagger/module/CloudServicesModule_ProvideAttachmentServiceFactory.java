/*
 * Builds an AttachmentService on demand. get() takes a CloudServicesApi from the held provider,
 * hands it to CloudServicesModule.provideAttachmentService and checks the result for null.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;

public final class CloudServicesModule_ProvideAttachmentServiceFactory implements Factory<AttachmentService> {
  /**
   * Not dereferenced until get() runs, so the CloudServicesApi is looked up only when an
   * AttachmentService is actually requested.
   */
  private final Provider<CloudServicesApi> cloudServicesProvider;

  public CloudServicesModule_ProvideAttachmentServiceFactory(
      Provider<CloudServicesApi> cloudServicesProvider) {
    this.cloudServicesProvider = cloudServicesProvider;
  }

  @Override
  public AttachmentService get() {
    return provideAttachmentService(cloudServicesProvider.get());
  }

  public static CloudServicesModule_ProvideAttachmentServiceFactory create(
      Provider<CloudServicesApi> cloudServicesProvider) {
    return new CloudServicesModule_ProvideAttachmentServiceFactory(cloudServicesProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
   * callers never receive a null AttachmentService.
   */
  public static AttachmentService provideAttachmentService(CloudServicesApi cloudServices) {
    return Preconditions.checkNotNullFromProvides(CloudServicesModule.provideAttachmentService(cloudServices));
  }
}
