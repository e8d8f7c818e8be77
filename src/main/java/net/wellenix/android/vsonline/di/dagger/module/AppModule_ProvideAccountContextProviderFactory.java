/*
 * Dagger factory for AccountContext.Provider. get takes the Application from its provider and
 * passes it to AppModule.provideAccountContextProvider. Each get makes a new module call, because
 * this class does no caching.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.account.context.AccountContext;

public final class AppModule_ProvideAccountContextProviderFactory implements Factory<AccountContext.Provider> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAccountContextProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountContext.Provider get() {
    // Reads the Application on every call, so the provider passed to the constructor is queried
    // once per get.
    return provideAccountContextProvider(applicationProvider.get());
  }

  public static AppModule_ProvideAccountContextProviderFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideAccountContextProviderFactory(applicationProvider);
  }

  public static AccountContext.Provider provideAccountContextProvider(Application application) {
    // Throws a NullPointerException if AppModule returns null instead of letting null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAccountContextProvider(application));
  }
}
