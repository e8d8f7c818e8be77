/*
 * Builds LoadPersonPhotoUseCase objects for the injection graph from five dependencies. These are
 * a coroutine context, a repository scope provider, a CloudWatchDog, an AttachmentService and a
 * CreatePersonPhotoUseCase. get() resolves each provider and forwards the values to the static
 * PersonPhotoUseCasesModule.provideLoadPersonPhotoUseCase. The static provide method performs the
 * same construction for callers holding concrete values. This use case draws on the same create
 * use case and repository scope as the legacy find factory, so those shared dependencies are
 * whatever their providers return.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;
import net.wellenix.android.vsonline.domain.attachment.usecase.CreatePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.LoadPersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class PersonPhotoUseCasesModule_ProvideLoadPersonPhotoUseCaseFactory implements Factory<LoadPersonPhotoUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<CreatePersonPhotoUseCase> createPersonPhotoProvider;

  /**
   * Assignment only; no provider is called here, so a dependency that fails to build only fails
   * later when get() runs.
   */
  public PersonPhotoUseCasesModule_ProvideLoadPersonPhotoUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<CreatePersonPhotoUseCase> createPersonPhotoProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
    this.createPersonPhotoProvider = createPersonPhotoProvider;
  }

  @Override
  public LoadPersonPhotoUseCase get() {
    // The five providers are resolved left to right: context, repository scope, watchdog,
    // attachment service, create use case. That order mirrors the module method's parameters, and
    // reordering either side without the other would pass values to the wrong parameters or fail
    // to compile.
    return provideLoadPersonPhotoUseCase(coroutineContextProvider.get(), repositoryScopeProvider.get(), cloudWatchDogProvider.get(), attachmentServiceProvider.get(), createPersonPhotoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it keeps the same five-provider order.
   */
  public static PersonPhotoUseCasesModule_ProvideLoadPersonPhotoUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<CreatePersonPhotoUseCase> createPersonPhotoProvider) {
    return new PersonPhotoUseCasesModule_ProvideLoadPersonPhotoUseCaseFactory(coroutineContextProvider, repositoryScopeProvider, cloudWatchDogProvider, attachmentServiceProvider, createPersonPhotoProvider);
  }

  public static LoadPersonPhotoUseCase provideLoadPersonPhotoUseCase(
      CoroutineContext coroutineContext, RepositoryProvider<RepositoryScope> repositoryScope,
      CloudWatchDog cloudWatchDog, AttachmentService attachmentService,
      CreatePersonPhotoUseCase createPersonPhoto) {
    // A null returned by the module method is rejected with NullPointerException, so consumers of
    // LoadPersonPhotoUseCase never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(PersonPhotoUseCasesModule.provideLoadPersonPhotoUseCase(coroutineContext, repositoryScope, cloudWatchDog, attachmentService, createPersonPhoto));
  }
}
