/*
 * Supplies LocationStorageImpl objects to Dagger, each built around a LocationVerifier that is
 * fetched from the stored provider when get() runs, not when the factory is made.
 */
package net.wellenix.android.vsonline.data.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationStorageImpl_Factory implements Factory<LocationStorageImpl> {
  private final Provider<LocationVerifier> locationVerifierProvider;

  public LocationStorageImpl_Factory(Provider<LocationVerifier> locationVerifierProvider) {
    this.locationVerifierProvider = locationVerifierProvider;
  }

  @Override
  public LocationStorageImpl get() {
    return newInstance(locationVerifierProvider.get());
  }

  public static LocationStorageImpl_Factory create(
      Provider<LocationVerifier> locationVerifierProvider) {
    return new LocationStorageImpl_Factory(locationVerifierProvider);
  }

  /**
   * This skips the provider, so callers supply the verifier directly.
   */
  public static LocationStorageImpl newInstance(LocationVerifier locationVerifier) {
    return new LocationStorageImpl(locationVerifier);
  }
}
