/*
 * Supplies a HistoryService to the graph. On each get() it pulls a CloudServicesApi, calls
 * CloudServicesModule.provideHistoryService with it and rejects a null result.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi;
import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService;

public final class CloudServicesModule_ProvideHistoryServiceFactory implements Factory<HistoryService> {
  private final Provider<CloudServicesApi> cloudServicesProvider;

  public CloudServicesModule_ProvideHistoryServiceFactory(
      Provider<CloudServicesApi> cloudServicesProvider) {
    // Only the provider is stored, so no CloudServicesApi exists until the first get() call.
    this.cloudServicesProvider = cloudServicesProvider;
  }

  @Override
  public HistoryService get() {
    // Nothing is memoised here, so repeated calls repeat both the API lookup and the module call.
    return provideHistoryService(cloudServicesProvider.get());
  }

  public static CloudServicesModule_ProvideHistoryServiceFactory create(
      Provider<CloudServicesApi> cloudServicesProvider) {
    return new CloudServicesModule_ProvideHistoryServiceFactory(cloudServicesProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module yields null.
   */
  public static HistoryService provideHistoryService(CloudServicesApi cloudServices) {
    return Preconditions.checkNotNullFromProvides(CloudServicesModule.provideHistoryService(cloudServices));
  }
}
