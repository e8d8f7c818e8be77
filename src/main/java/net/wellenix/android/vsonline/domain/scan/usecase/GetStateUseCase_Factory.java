/*
 * Builds GetStateUseCase objects for Dagger, with a RepositoryProvider over RepositoryScope as the
 * sole input. The factory keeps the javax Provider from construction, unwraps it only inside
 * get(), and creates a new use case on each call.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class GetStateUseCase_Factory implements Factory<GetStateUseCase> {
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public GetStateUseCase_Factory(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public GetStateUseCase get() {
    // A null returned by the provider reaches the constructor unchanged, because no check is made
    // here.
    return newInstance(repositoryScopeProvider.get());
  }

  public static GetStateUseCase_Factory create(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new GetStateUseCase_Factory(repositoryScopeProvider);
  }

  public static GetStateUseCase newInstance(
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new GetStateUseCase(repositoryScopeProvider);
  }
}
