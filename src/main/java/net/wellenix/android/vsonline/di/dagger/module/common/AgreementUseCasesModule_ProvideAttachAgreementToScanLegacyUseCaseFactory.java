/*
 * Supplies AttachAgreementToScanLegacyUseCase from the static AgreementUseCasesModule method. It
 * feeds that method a CoroutineContext, a RepositoryProvider of RepositoryScope, a
 * CreateSignedAgreementUseCase and an AttachAgreementToScanUseCase. The last dependency is the
 * type produced by AgreementUseCasesModule_ProvideAttachAgreementToScanUseCaseFactory, so building
 * this use case also needs everything that one requires. No module instance is stored because the
 * module method is static. Every get() resolves all four providers and calls the module method
 * again.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanUseCase;
import net.wellenix.android.vsonline.domain.agreement.CreateSignedAgreementUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class AgreementUseCasesModule_ProvideAttachAgreementToScanLegacyUseCaseFactory implements Factory<AttachAgreementToScanLegacyUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  /**
   * Wraps the RepositoryProvider<RepositoryScope>; the non-legacy attach use case factory requests
   * this same dependency type.
   */
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  private final Provider<CreateSignedAgreementUseCase> createSignedAgreementProvider;

  /**
   * Provider of the non-legacy use case, which itself is built from a CoroutineContext, a
   * CloudWatchDog, an AttachmentService and a RepositoryProvider.
   */
  private final Provider<AttachAgreementToScanUseCase> attachAgreementToScanProvider;

  public AgreementUseCasesModule_ProvideAttachAgreementToScanLegacyUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CreateSignedAgreementUseCase> createSignedAgreementProvider,
      Provider<AttachAgreementToScanUseCase> attachAgreementToScanProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.createSignedAgreementProvider = createSignedAgreementProvider;
    this.attachAgreementToScanProvider = attachAgreementToScanProvider;
  }

  @Override
  public AttachAgreementToScanLegacyUseCase get() {
    // All four providers are resolved in parameter order before the module method runs, so an
    // exception from any of them stops construction.
    return provideAttachAgreementToScanLegacyUseCase(coroutineContextProvider.get(), repositoryScopeProvider.get(), createSignedAgreementProvider.get(), attachAgreementToScanProvider.get());
  }

  public static AgreementUseCasesModule_ProvideAttachAgreementToScanLegacyUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CreateSignedAgreementUseCase> createSignedAgreementProvider,
      Provider<AttachAgreementToScanUseCase> attachAgreementToScanProvider) {
    return new AgreementUseCasesModule_ProvideAttachAgreementToScanLegacyUseCaseFactory(coroutineContextProvider, repositoryScopeProvider, createSignedAgreementProvider, attachAgreementToScanProvider);
  }

  public static AttachAgreementToScanLegacyUseCase provideAttachAgreementToScanLegacyUseCase(
      CoroutineContext coroutineContext,
      RepositoryProvider<RepositoryScope> repositoryScope,
      CreateSignedAgreementUseCase createSignedAgreement,
      AttachAgreementToScanUseCase attachAgreementToScan) {
    // A null use case from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AgreementUseCasesModule.provideAttachAgreementToScanLegacyUseCase(coroutineContext, repositoryScope, createSignedAgreement, attachAgreementToScan));
  }
}
