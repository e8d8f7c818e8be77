/*
 * Supplies a LoadAgreementUseCase from five inputs: a coroutine context, a repository-scope
 * provider, a CloudWatchDog, an AttachmentService and a CreateSignedAgreementUseCase. Each get()
 * resolves all five Providers and forwards the values to the static
 * AgreementUseCasesModule.provideLoadAgreementUseCase, which must not return null. Requesting this
 * use case therefore also resolves a CreateSignedAgreementUseCase, together with whatever the
 * Provider that builds it depends on. No other state is kept, so repeated get() calls repeat the
 * whole resolution.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.agreement.CreateSignedAgreementUseCase;
import net.wellenix.android.vsonline.domain.agreement.LoadAgreementUseCase;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class AgreementUseCasesModule_ProvideLoadAgreementUseCaseFactory implements Factory<LoadAgreementUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  /**
   * Takes the signed-agreement use case rather than the plain create-agreement one; any
   * CreateAgreementUseCase involved is reached only through the Provider behind this field.
   */
  private final Provider<CreateSignedAgreementUseCase> createSignedAgreementProvider;

  public AgreementUseCasesModule_ProvideLoadAgreementUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<CreateSignedAgreementUseCase> createSignedAgreementProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.createSignedAgreementProvider = createSignedAgreementProvider;
  }

  @Override
  public LoadAgreementUseCase get() {
    // Five Providers are asked in parameter order, ending with the signed-agreement use case. If
    // one throws, the later ones are skipped and no LoadAgreementUseCase is produced.
    return provideLoadAgreementUseCase(coroutineContextProvider.get(), repositoryScopeProvider.get(), cloudWatchDogProvider.get(), attachmentServiceProvider.get(), createSignedAgreementProvider.get());
  }

  public static AgreementUseCasesModule_ProvideLoadAgreementUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<CreateSignedAgreementUseCase> createSignedAgreementProvider) {
    return new AgreementUseCasesModule_ProvideLoadAgreementUseCaseFactory(coroutineContextProvider, repositoryScopeProvider, cloudWatchDogProvider, attachmentServiceProvider, createSignedAgreementProvider);
  }

  /**
   * Callable with already resolved values; a null from the module becomes a NullPointerException.
   */
  public static LoadAgreementUseCase provideLoadAgreementUseCase(
      CoroutineContext coroutineContext, RepositoryProvider<RepositoryScope> repositoryScope,
      CloudWatchDog cloudWatchDog, AttachmentService attachmentService,
      CreateSignedAgreementUseCase createSignedAgreement) {
    return Preconditions.checkNotNullFromProvides(AgreementUseCasesModule.provideLoadAgreementUseCase(coroutineContext, repositoryScope, cloudWatchDog, attachmentService, createSignedAgreement));
  }
}
