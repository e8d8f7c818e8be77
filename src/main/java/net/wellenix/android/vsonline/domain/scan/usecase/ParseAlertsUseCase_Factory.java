/*
 * Builds ParseAlertsUseCase instances for Dagger: the constructor or create stores seven
 * providers, and each get call asks every provider for a value and hands the results to
 * newInstance, which calls the use case constructor. No instance is cached here, so every get runs
 * all seven provider lookups again and returns a new use case. Whether those lookups return shared
 * or new dependency objects depends on how the bindings behind the providers are scoped. The
 * static newInstance builds the use case from ready values without any providers.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;

/**
 * @see ParseAlertsUseCase
 */
public final class ParseAlertsUseCase_Factory implements Factory<ParseAlertsUseCase> {
  /**
   * Providers are kept unresolved, and nothing is fetched until get runs, so constructing the
   * factory never builds a dependency.
   */
  private final Provider<GetAccountSettingsUseCase> getAccountSettingsProvider;

  private final Provider<GetUserSettingsUseCase> getUserSettingsProvider;

  private final Provider<GetProfileUseCase> getProfileProvider;

  private final Provider<GetScanSettingsUseCase> getScanSettingsProvider;

  private final Provider<GetAgeLevelUseCase> getAgeLevelProvider;

  private final Provider<GetGroupUseCase> getGroupProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public ParseAlertsUseCase_Factory(
      Provider<GetAccountSettingsUseCase> getAccountSettingsProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<GetProfileUseCase> getProfileProvider,
      Provider<GetScanSettingsUseCase> getScanSettingsProvider,
      Provider<GetAgeLevelUseCase> getAgeLevelProvider,
      Provider<GetGroupUseCase> getGroupProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.getAccountSettingsProvider = getAccountSettingsProvider;
    this.getUserSettingsProvider = getUserSettingsProvider;
    this.getProfileProvider = getProfileProvider;
    this.getScanSettingsProvider = getScanSettingsProvider;
    this.getAgeLevelProvider = getAgeLevelProvider;
    this.getGroupProvider = getGroupProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public ParseAlertsUseCase get() {
    // Providers are queried in constructor parameter order, account settings first and repository
    // scope last. A null provider stored earlier throws NullPointerException only here, not at
    // construction.
    return newInstance(
        getAccountSettingsProvider.get(),
        getUserSettingsProvider.get(),
        getProfileProvider.get(),
        getScanSettingsProvider.get(),
        getAgeLevelProvider.get(),
        getGroupProvider.get(),
        repositoryScopeProvider.get());
  }

  /**
   * Equivalent to the constructor, with the providers taken in the same order.
   */
  public static ParseAlertsUseCase_Factory create(
      Provider<GetAccountSettingsUseCase> getAccountSettingsProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider,
      Provider<GetProfileUseCase> getProfileProvider,
      Provider<GetScanSettingsUseCase> getScanSettingsProvider,
      Provider<GetAgeLevelUseCase> getAgeLevelProvider,
      Provider<GetGroupUseCase> getGroupProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new ParseAlertsUseCase_Factory(getAccountSettingsProvider, getUserSettingsProvider, getProfileProvider, getScanSettingsProvider, getAgeLevelProvider, getGroupProvider, repositoryScopeProvider);
  }

  /**
   * The repository scope is passed as the RepositoryProvider wrapper, so the use case receives the
   * wrapper rather than a resolved RepositoryScope.
   */
  public static ParseAlertsUseCase newInstance(
      GetAccountSettingsUseCase getAccountSettingsUseCase,
      GetUserSettingsUseCase getUserSettingsUseCase,
      GetProfileUseCase getProfileUseCase,
      GetScanSettingsUseCase getScanSettingsUseCase,
      GetAgeLevelUseCase getAgeLevelUseCase,
      GetGroupUseCase getGroupUseCase,
      RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new ParseAlertsUseCase(getAccountSettingsUseCase, getUserSettingsUseCase, getProfileUseCase, getScanSettingsUseCase, getAgeLevelUseCase, getGroupUseCase, repositoryScopeProvider);
  }
}
