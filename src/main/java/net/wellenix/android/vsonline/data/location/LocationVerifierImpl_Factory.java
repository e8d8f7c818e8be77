/*
 * Supplies LocationVerifierImpl objects to Dagger, passing in a LocationVerifier.Config that is
 * resolved from the held provider on each get().
 */
package net.wellenix.android.vsonline.data.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationVerifierImpl_Factory implements Factory<LocationVerifierImpl> {
  private final Provider<LocationVerifier.Config> configProvider;

  public LocationVerifierImpl_Factory(Provider<LocationVerifier.Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public LocationVerifierImpl get() {
    return newInstance(configProvider.get());
  }

  public static LocationVerifierImpl_Factory create(
      Provider<LocationVerifier.Config> configProvider) {
    return new LocationVerifierImpl_Factory(configProvider);
  }

  /**
   * Each call constructs a new verifier, and the config it receives is exactly what the caller
   * passes, with no defaulting here.
   */
  public static LocationVerifierImpl newInstance(LocationVerifier.Config config) {
    return new LocationVerifierImpl(config);
  }
}
