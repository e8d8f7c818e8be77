/*
 * Builds FindPersonPhotoUseCase objects for the injection graph. It resolves a coroutine context,
 * a CloudWatchDog, an AttachmentService and a repository scope provider, then hands them to the
 * static PersonPhotoUseCasesModule.provideFindPersonPhotoUseCase. The legacy find factory above
 * consumes this use case through a provider. The provider it receives may therefore be backed by
 * this factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class PersonPhotoUseCasesModule_ProvideFindPersonPhotoUseCaseFactory implements Factory<FindPersonPhotoUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<AttachmentService> attachmentServiceProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  /**
   * Keeps the providers unresolved. Their get() is deferred until the use case itself is
   * requested.
   */
  public PersonPhotoUseCasesModule_ProvideFindPersonPhotoUseCaseFactory(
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
  public FindPersonPhotoUseCase get() {
    // A fresh round of provider calls and a fresh module call happens on every get(). This class
    // adds no memoisation, so repeated requests may yield distinct use cases unless the binding is
    // scoped elsewhere.
    return provideFindPersonPhotoUseCase(coroutineContextProvider.get(), cloudWatchDogProvider.get(), attachmentServiceProvider.get(), repositoryScopeProvider.get());
  }

  /**
   * Returns a new factory wrapping the given providers. It is equivalent to calling the
   * constructor.
   */
  public static PersonPhotoUseCasesModule_ProvideFindPersonPhotoUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<AttachmentService> attachmentServiceProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new PersonPhotoUseCasesModule_ProvideFindPersonPhotoUseCaseFactory(coroutineContextProvider, cloudWatchDogProvider, attachmentServiceProvider, repositoryScopeProvider);
  }

  public static FindPersonPhotoUseCase provideFindPersonPhotoUseCase(
      CoroutineContext coroutineContext, CloudWatchDog cloudWatchDog,
      AttachmentService attachmentService,
      RepositoryProvider<RepositoryScope> repositoryScope) {
    // Calls the module method directly with ready-made values, bypassing the providers. A null
    // result from the module is turned into a NullPointerException by Dagger's Preconditions.
    return Preconditions.checkNotNullFromProvides(PersonPhotoUseCasesModule.provideFindPersonPhotoUseCase(coroutineContext, cloudWatchDog, attachmentService, repositoryScope));
  }
}
