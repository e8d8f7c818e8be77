/*
 * Dagger factory that yields a LocationService by handing the Application to
 * AppModule.provideLocationProvider. Every get repeats the call, because this class holds only the
 * Application provider.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.location.LocationService;

public final class AppModule_ProvideLocationProviderFactory implements Factory<LocationService> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideLocationProviderFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationService get() {
    // The Application is re-read from its provider on each call.
    return provideLocationProvider(applicationProvider.get());
  }

  public static AppModule_ProvideLocationProviderFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideLocationProviderFactory(applicationProvider);
  }

  public static LocationService provideLocationProvider(Application application) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideLocationProvider(application));
  }
}
