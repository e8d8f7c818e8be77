/*
 * Produces a CloudServicesApi, the type the other factories in this package take as input.
 * CloudServicesModule.provideCloudServicesApi builds it from the Application, and the result is
 * checked for null.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.common.CloudServicesApi;

public final class CloudServicesModule_ProvideCloudServicesApiFactory implements Factory<CloudServicesApi> {
  /**
   * Queried only inside get(), so building this factory does not create the API.
   */
  private final Provider<Application> applicationProvider;

  public CloudServicesModule_ProvideCloudServicesApiFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CloudServicesApi get() {
    return provideCloudServicesApi(applicationProvider.get());
  }

  public static CloudServicesModule_ProvideCloudServicesApiFactory create(
      Provider<Application> applicationProvider) {
    return new CloudServicesModule_ProvideCloudServicesApiFactory(applicationProvider);
  }

  /**
   * Returns the module's result unchanged unless it is null, in which case
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static CloudServicesApi provideCloudServicesApi(Application application) {
    return Preconditions.checkNotNullFromProvides(CloudServicesModule.provideCloudServicesApi(application));
  }
}
