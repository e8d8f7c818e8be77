/*
 * Dagger factory for AccountManager that forwards the Application to
 * AppModule.provideAccountManager on every get. No instance is kept here, so scoping must come
 * from whoever wraps the factory.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;

public final class AppModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAccountManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountManager get() {
    // A new module call per get, using whatever the Application provider returns at that moment.
    return provideAccountManager(applicationProvider.get());
  }

  public static AppModule_ProvideAccountManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAccountManagerFactory(applicationProvider);
  }

  public static AccountManager provideAccountManager(Application application) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAccountManager(application));
  }
}
