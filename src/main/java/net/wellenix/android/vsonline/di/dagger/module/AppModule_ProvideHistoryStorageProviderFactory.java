/*
 * Dagger factory for the history storage RepositoryProvider. It passes the Application to
 * AppModule.provideHistoryStorageProvider on each get and returns the result without storing it,
 * so two gets mean two module calls.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.history.HistoryStorage;

public final class AppModule_ProvideHistoryStorageProviderFactory implements Factory<RepositoryProvider<HistoryStorage>> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideHistoryStorageProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RepositoryProvider<HistoryStorage> get() {
    // Fetches the Application each time and delegates to the static method, so both entry points
    // share one null check.
    return provideHistoryStorageProvider(applicationProvider.get());
  }

  public static AppModule_ProvideHistoryStorageProviderFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideHistoryStorageProviderFactory(applicationProvider);
  }

  public static RepositoryProvider<HistoryStorage> provideHistoryStorageProvider(
      Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideHistoryStorageProvider(application));
  }
}
