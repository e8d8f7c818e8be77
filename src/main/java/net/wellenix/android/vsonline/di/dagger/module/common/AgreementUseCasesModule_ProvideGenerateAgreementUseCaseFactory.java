/*
 * Supplies a GenerateAgreementUseCase by resolving four inputs and passing them to the static
 * AgreementUseCasesModule.provideGenerateAgreementUseCase. Besides the coroutine context and
 * repository-scope provider that the other agreement factories also take, it needs a
 * RepositoryProvider of AgreementSettingsStorage and a CreateAgreementUseCase. Each get() call
 * asks all four Providers in turn. Dagger's Preconditions then turns a null module result into an
 * exception rather than returning it.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.agreement.CreateAgreementUseCase;
import net.wellenix.android.vsonline.domain.agreement.GenerateAgreementUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage;

public final class AgreementUseCasesModule_ProvideGenerateAgreementUseCaseFactory implements Factory<GenerateAgreementUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  /**
   * Holds a RepositoryProvider wrapper, not a bare AgreementSettingsStorage; the module method
   * receives the wrapper as it is.
   */
  private final Provider<RepositoryProvider<AgreementSettingsStorage>> agreementSettingsStorageProvider;

  /**
   * Same input type as in the create-signed-agreement factory, so both use cases are built on a
   * CreateAgreementUseCase from whichever Provider each is given.
   */
  private final Provider<CreateAgreementUseCase> createAgreementProvider;

  public AgreementUseCasesModule_ProvideGenerateAgreementUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<RepositoryProvider<AgreementSettingsStorage>> agreementSettingsStorageProvider,
      Provider<CreateAgreementUseCase> createAgreementProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.agreementSettingsStorageProvider = agreementSettingsStorageProvider;
    this.createAgreementProvider = createAgreementProvider;
  }

  @Override
  public GenerateAgreementUseCase get() {
    // Arguments resolve left to right: context, repository scope, settings storage,
    // create-agreement use case. An exception from any Provider stops the later ones and the
    // module call.
    return provideGenerateAgreementUseCase(coroutineContextProvider.get(), repositoryScopeProvider.get(), agreementSettingsStorageProvider.get(), createAgreementProvider.get());
  }

  public static AgreementUseCasesModule_ProvideGenerateAgreementUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<RepositoryProvider<AgreementSettingsStorage>> agreementSettingsStorageProvider,
      Provider<CreateAgreementUseCase> createAgreementProvider) {
    return new AgreementUseCasesModule_ProvideGenerateAgreementUseCaseFactory(coroutineContextProvider, repositoryScopeProvider, agreementSettingsStorageProvider, createAgreementProvider);
  }

  /**
   * Static path for callers that already hold the four values; the null check still applies.
   */
  public static GenerateAgreementUseCase provideGenerateAgreementUseCase(
      CoroutineContext coroutineContext, RepositoryProvider<RepositoryScope> repositoryScope,
      RepositoryProvider<AgreementSettingsStorage> agreementSettingsStorage,
      CreateAgreementUseCase createAgreement) {
    return Preconditions.checkNotNullFromProvides(AgreementUseCasesModule.provideGenerateAgreementUseCase(coroutineContext, repositoryScope, agreementSettingsStorage, createAgreement));
  }
}
