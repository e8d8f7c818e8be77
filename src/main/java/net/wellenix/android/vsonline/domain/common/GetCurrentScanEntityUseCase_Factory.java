/*
 * Supplies GetCurrentScanEntityUseCase objects to Dagger. Each get() takes a RepositoryProvider of
 * RepositoryScope from the stored provider and passes it to newInstance, which builds a new use
 * case around that wrapper.
 */
package net.wellenix.android.vsonline.domain.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentScanEntityUseCase_Factory implements Factory<GetCurrentScanEntityUseCase> {
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public GetCurrentScanEntityUseCase_Factory(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public GetCurrentScanEntityUseCase get() {
    // The wrapper is handed over unresolved, so any repository lookup happens inside the use case
    // and not here.
    return newInstance(repositoryScopeProvider.get());
  }

  public static GetCurrentScanEntityUseCase_Factory create(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new GetCurrentScanEntityUseCase_Factory(repositoryScopeProvider);
  }

  public static GetCurrentScanEntityUseCase newInstance(
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new GetCurrentScanEntityUseCase(repositoryScopeProvider);
  }
}
