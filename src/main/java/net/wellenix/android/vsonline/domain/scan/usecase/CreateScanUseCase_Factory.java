/*
 * Builds CreateScanUseCase objects for Dagger from a single provider of RepositoryProvider over
 * RepositoryScope. Each get() unwraps that provider once and passes the resulting
 * RepositoryProvider into a fresh use case. Any caching of repositories is left to the
 * RepositoryProvider, not to this factory.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class CreateScanUseCase_Factory implements Factory<CreateScanUseCase> {
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public CreateScanUseCase_Factory(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public CreateScanUseCase get() {
    return newInstance(repositoryScopeProvider.get());
  }

  public static CreateScanUseCase_Factory create(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new CreateScanUseCase_Factory(repositoryScopeProvider);
  }

  /**
   * Accepts an already obtained RepositoryProvider, so a use case can be built without any javax
   * Provider in hand.
   */
  public static CreateScanUseCase newInstance(
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new CreateScanUseCase(repositoryScopeProvider);
  }
}
