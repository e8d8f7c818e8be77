/*
 * Builds GetTagsUseCase objects for Dagger from one provider of RepositoryProvider over
 * RepositoryScope. Construction only records that provider. get() resolves it each time and
 * constructs a fresh use case holding the RepositoryProvider.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class GetTagsUseCase_Factory implements Factory<GetTagsUseCase> {
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public GetTagsUseCase_Factory(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public GetTagsUseCase get() {
    return newInstance(repositoryScopeProvider.get());
  }

  public static GetTagsUseCase_Factory create(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new GetTagsUseCase_Factory(repositoryScopeProvider);
  }

  /**
   * Constructs the use case from an already resolved RepositoryProvider, which is the same path
   * get() takes after unwrapping its stored provider.
   */
  public static GetTagsUseCase newInstance(
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new GetTagsUseCase(repositoryScopeProvider);
  }
}
