/*
 * Builds AttachPersonPhotoToScanUseCase from a coroutine context, a CloudWatchDog, an
 * AttachmentService and a RepositoryScope repository provider by passing the four values to the
 * static PersonPhotoUseCasesModule.provideAttachPersonPhotoToScanUseCase. The legacy attach
 * factory in this package takes this use case in through one of its providers. Each get() call
 * reads every provider again and builds through the module again.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanUseCaseFactory implements Factory<AttachPersonPhotoToScanUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanUseCaseFactory(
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
  public AttachPersonPhotoToScanUseCase get() {
    // Providers are asked in the order context, watchdog, attachment service, repository; if one
    // throws, the rest are not asked.
    return provideAttachPersonPhotoToScanUseCase(coroutineContextProvider.get(), cloudWatchDogProvider.get(), attachmentServiceProvider.get(), repositoryScopeProvider.get());
  }

  public static PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    // Static entry point equal to the constructor; the parameter order must match the one the
    // module method expects.
    return new PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanUseCaseFactory(coroutineContextProvider, cloudWatchDogProvider, attachmentServiceProvider, repositoryScopeProvider);
  }

  public static AttachPersonPhotoToScanUseCase provideAttachPersonPhotoToScanUseCase(
      CoroutineContext coroutineContext, CloudWatchDog cloudWatchDog,
      AttachmentService attachmentService,
      RepositoryProvider<RepositoryScope> repositoryScope) {
    // A null from the module method becomes a NullPointerException here, so the legacy attach use
    // case never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(PersonPhotoUseCasesModule.provideAttachPersonPhotoToScanUseCase(coroutineContext, cloudWatchDog, attachmentService, repositoryScope));
  }
}
