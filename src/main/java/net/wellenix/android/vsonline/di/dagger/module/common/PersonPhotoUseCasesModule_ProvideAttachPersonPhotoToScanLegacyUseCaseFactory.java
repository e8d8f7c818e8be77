/*
 * Produces the legacy attach-photo use case from a coroutine context, a repository provider scoped
 * to RepositoryScope and two other use cases, create person photo and attach person photo to scan.
 * Those two are the outputs of the create and attach factories in this package, so the legacy use
 * case is built on top of them. Unlike the migration factories, it holds no module instance and
 * calls a static method on PersonPhotoUseCasesModule. Each get() asks all four providers again and
 * calls the module method again.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.CreatePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanLegacyUseCaseFactory implements Factory<AttachPersonPhotoToScanLegacyUseCase> {
  /**
   * Coroutine context passed through to the use case; every person photo factory in this package
   * takes one from a provider of this type.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  /**
   * Source of the create use case, the type the create person photo factory in this package
   * returns.
   */
  private final Provider<CreatePersonPhotoUseCase> createPersonPhotoProvider;

  private final Provider<AttachPersonPhotoToScanUseCase> attachPersonPhotoToScanProvider;

  public PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanLegacyUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CreatePersonPhotoUseCase> createPersonPhotoProvider,
      Provider<AttachPersonPhotoToScanUseCase> attachPersonPhotoToScanProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.createPersonPhotoProvider = createPersonPhotoProvider;
    this.attachPersonPhotoToScanProvider = attachPersonPhotoToScanProvider;
  }

  @Override
  public AttachPersonPhotoToScanLegacyUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in the order context,
    // repository, create, attach; a throw from one stops the later ones.
    return provideAttachPersonPhotoToScanLegacyUseCase(coroutineContextProvider.get(), repositoryScopeProvider.get(), createPersonPhotoProvider.get(), attachPersonPhotoToScanProvider.get());
  }

  public static PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanLegacyUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CreatePersonPhotoUseCase> createPersonPhotoProvider,
      Provider<AttachPersonPhotoToScanUseCase> attachPersonPhotoToScanProvider) {
    // Static entry point equal to the constructor; no module argument is needed because the
    // provide method is static.
    return new PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanLegacyUseCaseFactory(coroutineContextProvider, repositoryScopeProvider, createPersonPhotoProvider, attachPersonPhotoToScanProvider);
  }

  public static AttachPersonPhotoToScanLegacyUseCase provideAttachPersonPhotoToScanLegacyUseCase(
      CoroutineContext coroutineContext, RepositoryProvider<RepositoryScope> repositoryScope,
      CreatePersonPhotoUseCase createPersonPhoto,
      AttachPersonPhotoToScanUseCase attachPersonPhotoToScan) {
    // Throws a NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(PersonPhotoUseCasesModule.provideAttachPersonPhotoToScanLegacyUseCase(coroutineContext, repositoryScope, createPersonPhoto, attachPersonPhotoToScan));
  }
}
