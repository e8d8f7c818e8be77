/*
 * Builds SyncUseCaseLegacy objects for Dagger. Each get() obtains a SyncWithCloud.UseCase from the
 * stored provider and hands it to newInstance, which wraps it in a new use case.
 */
package net.wellenix.android.vsonline.domain.accounts.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.sync.SyncWithCloud;

public final class SyncUseCaseLegacy_Factory implements Factory<SyncUseCaseLegacy> {
  private final Provider<SyncWithCloud.UseCase> delegateProvider;

  public SyncUseCaseLegacy_Factory(Provider<SyncWithCloud.UseCase> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public SyncUseCaseLegacy get() {
    // The delegate is resolved on every call, so its lifetime follows its provider's scope.
    return newInstance(delegateProvider.get());
  }

  public static SyncUseCaseLegacy_Factory create(Provider<SyncWithCloud.UseCase> delegateProvider) {
    return new SyncUseCaseLegacy_Factory(delegateProvider);
  }

  public static SyncUseCaseLegacy newInstance(SyncWithCloud.UseCase delegate) {
    return new SyncUseCaseLegacy(delegate);
  }
}
