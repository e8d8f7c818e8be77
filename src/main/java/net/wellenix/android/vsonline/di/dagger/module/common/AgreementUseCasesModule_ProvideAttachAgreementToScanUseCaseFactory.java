/*
 * Supplies AttachAgreementToScanUseCase from the static AgreementUseCasesModule method, given a
 * CoroutineContext, a CloudWatchDog, an AttachmentService and a RepositoryProvider of
 * RepositoryScope. Its output type is one of the inputs of the legacy attach use case factory.
 * Nothing is stored apart from the four providers, and each get() resolves them again and reruns
 * the module method.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanUseCase;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class AgreementUseCasesModule_ProvideAttachAgreementToScanUseCaseFactory implements Factory<AttachAgreementToScanUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Provides the CloudWatchDog from the vscloud API package, which is passed to the module method
   * unchanged.
   */
  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  /**
   * Provides the vscloud AttachmentService that the use case is built with.
   */
  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public AgreementUseCasesModule_ProvideAttachAgreementToScanUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public AttachAgreementToScanUseCase get() {
    // The providers are resolved in parameter order: coroutine context, CloudWatchDog,
    // AttachmentService, then repository scope. A failure in an earlier one skips the later ones.
    return provideAttachAgreementToScanUseCase(coroutineContextProvider.get(), cloudWatchDogProvider.get(), attachmentServiceProvider.get(), repositoryScopeProvider.get());
  }

  public static AgreementUseCasesModule_ProvideAttachAgreementToScanUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new AgreementUseCasesModule_ProvideAttachAgreementToScanUseCaseFactory(coroutineContextProvider, cloudWatchDogProvider, attachmentServiceProvider, repositoryScopeProvider);
  }

  public static AttachAgreementToScanUseCase provideAttachAgreementToScanUseCase(
      CoroutineContext coroutineContext, CloudWatchDog cloudWatchDog,
      AttachmentService attachmentService,
      RepositoryProvider<RepositoryScope> repositoryScope) {
    // A null result from the module method throws a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AgreementUseCasesModule.provideAttachAgreementToScanUseCase(coroutineContext, cloudWatchDog, attachmentService, repositoryScope));
  }
}
