/*
 * Dagger factory for ScanParser that hands the Application to AppModule.provideScanParser on each
 * get. It keeps only the Application provider, so every call produces a fresh module call.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.parser.ScanParser;

public final class AppModule_ProvideScanParserFactory implements Factory<ScanParser> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideScanParserFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ScanParser get() {
    // The Application is fetched again each time before delegating.
    return provideScanParser(applicationProvider.get());
  }

  public static AppModule_ProvideScanParserFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideScanParserFactory(applicationProvider);
  }

  public static ScanParser provideScanParser(Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideScanParser(application));
  }
}
