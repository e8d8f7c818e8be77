/*
 * Builds CheckZipCodeUseCase objects for Dagger. The one dependency is a RepositoryProvider over
 * the general RepositoryScope. It is fetched from the injected Provider on each get() and handed
 * to the use case as is, so the use case holds the RepositoryProvider and not a resolved scope.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class CheckZipCodeUseCase_Factory implements Factory<CheckZipCodeUseCase> {
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public CheckZipCodeUseCase_Factory(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public CheckZipCodeUseCase get() {
    return newInstance(repositoryScopeProvider.get());
  }

  public static CheckZipCodeUseCase_Factory create(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new CheckZipCodeUseCase_Factory(repositoryScopeProvider);
  }

  /**
   * Takes the RepositoryProvider itself. Despite its name, this parameter is not a
   * javax.inject.Provider.
   */
  public static CheckZipCodeUseCase newInstance(
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new CheckZipCodeUseCase(repositoryScopeProvider);
  }
}
