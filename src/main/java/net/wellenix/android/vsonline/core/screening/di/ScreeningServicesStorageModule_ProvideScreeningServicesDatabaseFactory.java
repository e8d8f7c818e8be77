/*
 * Dagger factory that obtains the screening services database from ScreeningServicesStorageModule,
 * given a Context and the screening config. Nothing here caches, so sharing one database between
 * DAOs depends on a scope where this binding is used.
 */
package net.wellenix.android.vsonline.core.screening.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig;
import net.wellenix.android.vsonline.core.screening.internal.local.ScreeningServicesDatabase;

/**
 * Unscoped: each get() builds a new database object for the configured file name.
 */
public final class ScreeningServicesStorageModule_ProvideScreeningServicesDatabaseFactory implements Factory<ScreeningServicesDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<ScreeningServicesConfig> configurationProvider;

  public ScreeningServicesStorageModule_ProvideScreeningServicesDatabaseFactory(
      Provider<Context> contextProvider, Provider<ScreeningServicesConfig> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ScreeningServicesDatabase get() {
    // Context and config are fetched on each call, in that order. If either provider throws, the
    // module is never called.
    return provideScreeningServicesDatabase(contextProvider.get(), configurationProvider.get());
  }

  public static ScreeningServicesStorageModule_ProvideScreeningServicesDatabaseFactory create(
      Provider<Context> contextProvider, Provider<ScreeningServicesConfig> configurationProvider) {
    return new ScreeningServicesStorageModule_ProvideScreeningServicesDatabaseFactory(contextProvider, configurationProvider);
  }

  public static ScreeningServicesDatabase provideScreeningServicesDatabase(Context context,
      ScreeningServicesConfig configuration) {
    // A null database from the module throws NullPointerException instead of being handed to a
    // DAO.
    return Preconditions.checkNotNullFromProvides(ScreeningServicesStorageModule.provideScreeningServicesDatabase(context, configuration));
  }
}
