/*
 * Builds GetProfileUseCase objects for Dagger. The factory holds a javax Provider of
 * RepositoryProvider over RepositoryScope. get() resolves it on every call and hands the
 * RepositoryProvider, not a repository, to a newly constructed use case.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public GetProfileUseCase_Factory(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public GetProfileUseCase get() {
    return newInstance(repositoryScopeProvider.get());
  }

  public static GetProfileUseCase_Factory create(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new GetProfileUseCase_Factory(repositoryScopeProvider);
  }

  /**
   * Lets a caller that already holds a RepositoryProvider build the use case directly, skipping
   * the factory instance and its stored provider.
   */
  public static GetProfileUseCase newInstance(
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new GetProfileUseCase(repositoryScopeProvider);
  }
}
