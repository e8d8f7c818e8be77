/*
 * Dagger factory for GetUserSettingsUseCase, with no scoping of its own: each get asks the
 * provider for the storage repository provider and builds a new use case through newInstance.
 */
package net.wellenix.android.vsonline.domain.settings.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;

/**
 * @see GetUserSettingsUseCase
 */
public final class GetUserSettingsUseCase_Factory implements Factory<GetUserSettingsUseCase> {
  /**
   * A provider of a provider: the outer one is Dagger's, the inner RepositoryProvider is the app's
   * wrapper around UserSettingsStorage.
   */
  private final Provider<RepositoryProvider<UserSettingsStorage>> repositoryProviderProvider;

  public GetUserSettingsUseCase_Factory(Provider<RepositoryProvider<UserSettingsStorage>> repositoryProviderProvider) {
    this.repositoryProviderProvider = repositoryProviderProvider;
  }

  @Override
  public GetUserSettingsUseCase get() {
    return newInstance(repositoryProviderProvider.get());
  }

  public static GetUserSettingsUseCase_Factory create(Provider<RepositoryProvider<UserSettingsStorage>> repositoryProviderProvider) {
    return new GetUserSettingsUseCase_Factory(repositoryProviderProvider);
  }

  public static GetUserSettingsUseCase newInstance(RepositoryProvider<UserSettingsStorage> repositoryProvider) {
    return new GetUserSettingsUseCase(repositoryProvider);
  }
}
