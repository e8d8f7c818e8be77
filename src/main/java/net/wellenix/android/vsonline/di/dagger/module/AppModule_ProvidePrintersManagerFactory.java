/*
 * Dagger factory for PrintersManager that forwards the Application to
 * AppModule.providePrintersManager each time get runs. Results are not cached here, so scoping is
 * left to whatever wraps this factory.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.zebra.PrintersManager;

public final class AppModule_ProvidePrintersManagerFactory implements Factory<PrintersManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidePrintersManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrintersManager get() {
    // One Application lookup and one module call per get.
    return providePrintersManager(applicationProvider.get());
  }

  public static AppModule_ProvidePrintersManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidePrintersManagerFactory(applicationProvider);
  }

  public static PrintersManager providePrintersManager(Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.providePrintersManager(application));
  }
}
