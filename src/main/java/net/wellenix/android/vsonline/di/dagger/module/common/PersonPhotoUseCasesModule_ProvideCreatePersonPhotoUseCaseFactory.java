/*
 * Supplies CreatePersonPhotoUseCase, built from a coroutine context, a RepositoryScope repository
 * provider and an AttachmentFactory through the static
 * PersonPhotoUseCasesModule.provideCreatePersonPhotoUseCase. Unlike the attach and delete
 * factories beside it, it takes no CloudWatchDog or AttachmentService. Its output is one of the
 * inputs of the legacy attach factory in this package.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory;
import net.wellenix.android.vsonline.domain.attachment.usecase.CreatePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class PersonPhotoUseCasesModule_ProvideCreatePersonPhotoUseCaseFactory implements Factory<CreatePersonPhotoUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  private final Provider<AttachmentFactory> attachmentFactoryProvider;

  public PersonPhotoUseCasesModule_ProvideCreatePersonPhotoUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<AttachmentFactory> attachmentFactoryProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.attachmentFactoryProvider = attachmentFactoryProvider;
  }

  @Override
  public CreatePersonPhotoUseCase get() {
    // Providers are asked in the order context, repository, attachment factory, again on every
    // call, with no result kept between calls.
    return provideCreatePersonPhotoUseCase(coroutineContextProvider.get(), repositoryScopeProvider.get(), attachmentFactoryProvider.get());
  }

  public static PersonPhotoUseCasesModule_ProvideCreatePersonPhotoUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<AttachmentFactory> attachmentFactoryProvider) {
    // Static entry point equal to the constructor, with the providers in the same order.
    return new PersonPhotoUseCasesModule_ProvideCreatePersonPhotoUseCaseFactory(coroutineContextProvider, repositoryScopeProvider, attachmentFactoryProvider);
  }

  public static CreatePersonPhotoUseCase provideCreatePersonPhotoUseCase(
      CoroutineContext coroutineContext, RepositoryProvider<RepositoryScope> repositoryScope,
      AttachmentFactory attachmentFactory) {
    // Throws a NullPointerException when the module returns null instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(PersonPhotoUseCasesModule.provideCreatePersonPhotoUseCase(coroutineContext, repositoryScope, attachmentFactory));
  }
}
