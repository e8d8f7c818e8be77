/*
 * Dagger factory for CloudWatchDog that passes the Application to AppModule.provideCloudWatchDog
 * each time get is called. It keeps only the Application provider and caches no result.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;

public final class AppModule_ProvideCloudWatchDogFactory implements Factory<CloudWatchDog> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideCloudWatchDogFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CloudWatchDog get() {
    // Each get fetches the Application again and calls through the static method below.
    return provideCloudWatchDog(applicationProvider.get());
  }

  public static AppModule_ProvideCloudWatchDogFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideCloudWatchDogFactory(applicationProvider);
  }

  public static CloudWatchDog provideCloudWatchDog(Application application) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideCloudWatchDog(application));
  }
}
