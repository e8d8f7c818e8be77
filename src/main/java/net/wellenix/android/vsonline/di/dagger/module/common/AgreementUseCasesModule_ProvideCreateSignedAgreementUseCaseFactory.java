/*
 * Supplies a CreateSignedAgreementUseCase built from four inputs: a coroutine context, a
 * repository-scope provider, a CreateAgreementUseCase and an AttachmentFactory. Each get()
 * resolves all four Providers once and hands the values to the static
 * AgreementUseCasesModule.provideCreateSignedAgreementUseCase, whose result must not be null. The
 * CreateAgreementUseCase comes through its own Provider, so it is resolved before the signed use
 * case is built, with whatever sharing that Provider gives.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.agreement.CreateAgreementUseCase;
import net.wellenix.android.vsonline.domain.agreement.CreateSignedAgreementUseCase;
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class AgreementUseCasesModule_ProvideCreateSignedAgreementUseCaseFactory implements Factory<CreateSignedAgreementUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  /**
   * Resolved again on every get(); whether the same CreateAgreementUseCase comes back each time is
   * decided by the Provider passed in, not by this class.
   */
  private final Provider<CreateAgreementUseCase> createAgreementProvider;

  private final Provider<AttachmentFactory> attachmentFactoryProvider;

  public AgreementUseCasesModule_ProvideCreateSignedAgreementUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CreateAgreementUseCase> createAgreementProvider,
      Provider<AttachmentFactory> attachmentFactoryProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.createAgreementProvider = createAgreementProvider;
    this.attachmentFactoryProvider = attachmentFactoryProvider;
  }

  @Override
  public CreateSignedAgreementUseCase get() {
    // Providers are asked in parameter order: context, repository scope, create-agreement use
    // case, attachment factory. If an earlier one throws, the later ones are never asked and no
    // use case is built.
    return provideCreateSignedAgreementUseCase(coroutineContextProvider.get(), repositoryScopeProvider.get(), createAgreementProvider.get(), attachmentFactoryProvider.get());
  }

  public static AgreementUseCasesModule_ProvideCreateSignedAgreementUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CreateAgreementUseCase> createAgreementProvider,
      Provider<AttachmentFactory> attachmentFactoryProvider) {
    return new AgreementUseCasesModule_ProvideCreateSignedAgreementUseCaseFactory(coroutineContextProvider, repositoryScopeProvider, createAgreementProvider, attachmentFactoryProvider);
  }

  /**
   * Takes already resolved values, so it works without Providers; a null from the module still
   * throws.
   */
  public static CreateSignedAgreementUseCase provideCreateSignedAgreementUseCase(
      CoroutineContext coroutineContext, RepositoryProvider<RepositoryScope> repositoryScope,
      CreateAgreementUseCase createAgreement, AttachmentFactory attachmentFactory) {
    return Preconditions.checkNotNullFromProvides(AgreementUseCasesModule.provideCreateSignedAgreementUseCase(coroutineContext, repositoryScope, createAgreement, attachmentFactory));
  }
}
