/*
 * Builds GetGroupsUseCase objects for Dagger from a provider of RepositoryProvider over
 * RepositoryScope. The provider is kept unresolved until get(), and each call then resolves it and
 * constructs a separate use case around the RepositoryProvider it returns.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class GetGroupsUseCase_Factory implements Factory<GetGroupsUseCase> {
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public GetGroupsUseCase_Factory(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public GetGroupsUseCase get() {
    // Calls the javax Provider once per invocation. Repeated calls may receive the same or
    // different RepositoryProvider objects, depending on its binding.
    return newInstance(repositoryScopeProvider.get());
  }

  public static GetGroupsUseCase_Factory create(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new GetGroupsUseCase_Factory(repositoryScopeProvider);
  }

  public static GetGroupsUseCase newInstance(
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new GetGroupsUseCase(repositoryScopeProvider);
  }
}
