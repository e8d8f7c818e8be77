/*
 * Builds GetGroupUseCase objects for Dagger. It stores one javax Provider of RepositoryProvider
 * over RepositoryScope. Each get() asks that provider for a RepositoryProvider and wraps it in a
 * new use case, so no use case instance is reused by this factory.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class GetGroupUseCase_Factory implements Factory<GetGroupUseCase> {
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public GetGroupUseCase_Factory(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public GetGroupUseCase get() {
    return newInstance(repositoryScopeProvider.get());
  }

  public static GetGroupUseCase_Factory create(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new GetGroupUseCase_Factory(repositoryScopeProvider);
  }

  /**
   * The argument is the inner RepositoryProvider, not the javax Provider held in the field.
   */
  public static GetGroupUseCase newInstance(
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new GetGroupUseCase(repositoryScopeProvider);
  }
}
