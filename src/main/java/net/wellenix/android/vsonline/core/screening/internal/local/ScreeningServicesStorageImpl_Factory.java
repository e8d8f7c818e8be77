/*
 * Dagger factory that builds a ScreeningServicesStorageImpl from a database obtained through the
 * injected provider.
 */
package net.wellenix.android.vsonline.core.screening.internal.local;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreeningServicesStorageImpl_Factory implements Factory<ScreeningServicesStorageImpl> {
  private final Provider<ScreeningServicesDatabase> databaseProvider;

  public ScreeningServicesStorageImpl_Factory(Provider<ScreeningServicesDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScreeningServicesStorageImpl get() {
    // Asks the provider for the database on every call and returns a new storage object each time.
    // Whether the database itself is shared depends on the provider's scope.
    return newInstance(databaseProvider.get());
  }

  public static ScreeningServicesStorageImpl_Factory create(
      Provider<ScreeningServicesDatabase> databaseProvider) {
    return new ScreeningServicesStorageImpl_Factory(databaseProvider);
  }

  /**
   * Direct constructor call, for use when a database is already at hand.
   */
  public static ScreeningServicesStorageImpl newInstance(ScreeningServicesDatabase database) {
    return new ScreeningServicesStorageImpl(database);
  }
}
