/*
 * Builds GetScanUseCase objects for Dagger from a provider of RepositoryProvider over
 * RepositoryScope. The stored provider is resolved on each get(), and the resulting
 * RepositoryProvider goes unchanged into a new use case. Nothing is cached inside the factory.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class GetScanUseCase_Factory implements Factory<GetScanUseCase> {
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public GetScanUseCase_Factory(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public GetScanUseCase get() {
    return newInstance(repositoryScopeProvider.get());
  }

  public static GetScanUseCase_Factory create(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new GetScanUseCase_Factory(repositoryScopeProvider);
  }

  /**
   * Takes the resolved RepositoryProvider. The parameter shares the Provider suffix with the
   * field, but the types differ.
   */
  public static GetScanUseCase newInstance(
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new GetScanUseCase(repositoryScopeProvider);
  }
}
