/*
 * Builds a CreateAgreementUseCase on request. Each get() resolves a coroutine context and a
 * repository-scope provider from their Providers, passes them to the static
 * AgreementUseCasesModule.provideCreateAgreementUseCase, and rejects a null result. The only state
 * is the two Providers, so every get() call reaches the module method again; any reuse of the
 * result depends on those Providers and on the holder of this factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.agreement.CreateAgreementUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class AgreementUseCasesModule_ProvideCreateAgreementUseCaseFactory implements Factory<CreateAgreementUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public AgreementUseCasesModule_ProvideCreateAgreementUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public CreateAgreementUseCase get() {
    // Java evaluates arguments left to right, so the coroutine context Provider is asked before
    // the repository-scope Provider on every call.
    return provideCreateAgreementUseCase(coroutineContextProvider.get(), repositoryScopeProvider.get());
  }

  public static AgreementUseCasesModule_ProvideCreateAgreementUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new AgreementUseCasesModule_ProvideCreateAgreementUseCaseFactory(coroutineContextProvider, repositoryScopeProvider);
  }

  /**
   * Needs no factory instance, so callers that already hold both values can skip the Providers; a
   * null from the module becomes a NullPointerException here.
   */
  public static CreateAgreementUseCase provideCreateAgreementUseCase(
      CoroutineContext coroutineContext, RepositoryProvider<RepositoryScope> repositoryScope) {
    return Preconditions.checkNotNullFromProvides(AgreementUseCasesModule.provideCreateAgreementUseCase(coroutineContext, repositoryScope));
  }
}
