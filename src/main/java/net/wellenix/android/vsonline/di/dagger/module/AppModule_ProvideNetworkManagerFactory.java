/*
 * Dagger factory for NetworkManager that passes the Application to AppModule.provideNetworkManager
 * on every get. It keeps no instance, so each call makes a new module call.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.NetworkManager;

public final class AppModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideNetworkManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkManager get() {
    // Reads the Application fresh and forwards it to the static method below.
    return provideNetworkManager(applicationProvider.get());
  }

  public static AppModule_ProvideNetworkManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideNetworkManagerFactory(applicationProvider);
  }

  public static NetworkManager provideNetworkManager(Application application) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideNetworkManager(application));
  }
}
