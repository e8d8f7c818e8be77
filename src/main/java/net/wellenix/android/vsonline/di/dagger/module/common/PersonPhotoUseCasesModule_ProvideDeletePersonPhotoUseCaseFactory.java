/*
 * Builds DeletePersonPhotoUseCase from the same four kinds of input as the attach factory
 * (coroutine context, repository provider, CloudWatchDog and AttachmentService), passing them to
 * the static PersonPhotoUseCasesModule.provideDeletePersonPhotoUseCase. The order differs from the
 * attach factory: here the repository provider comes second, while there it comes last, so the two
 * constructors cannot be swapped without reordering arguments. Each get() reads all four providers
 * again.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class PersonPhotoUseCasesModule_ProvideDeletePersonPhotoUseCaseFactory implements Factory<DeletePersonPhotoUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  public PersonPhotoUseCasesModule_ProvideDeletePersonPhotoUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AttachmentService> attachmentServiceProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
  }

  @Override
  public DeletePersonPhotoUseCase get() {
    // Providers are asked in the order context, repository, watchdog, attachment service; a throw
    // from one stops the later ones and nothing is built.
    return provideDeletePersonPhotoUseCase(coroutineContextProvider.get(), repositoryScopeProvider.get(), cloudWatchDogProvider.get(), attachmentServiceProvider.get());
  }

  public static PersonPhotoUseCasesModule_ProvideDeletePersonPhotoUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AttachmentService> attachmentServiceProvider) {
    // Static entry point equal to the constructor; argument order matches the constructor, not the
    // attach factory.
    return new PersonPhotoUseCasesModule_ProvideDeletePersonPhotoUseCaseFactory(coroutineContextProvider, repositoryScopeProvider, cloudWatchDogProvider, attachmentServiceProvider);
  }

  public static DeletePersonPhotoUseCase provideDeletePersonPhotoUseCase(
      CoroutineContext coroutineContext, RepositoryProvider<RepositoryScope> repositoryScope,
      CloudWatchDog cloudWatchDog, AttachmentService attachmentService) {
    // A null from the module raises a NullPointerException, so callers of get() never receive
    // null.
    return Preconditions.checkNotNullFromProvides(PersonPhotoUseCasesModule.provideDeletePersonPhotoUseCase(coroutineContext, repositoryScope, cloudWatchDog, attachmentService));
  }
}
