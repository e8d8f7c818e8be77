/*
 * Builds FindPersonPhotoLegacyUseCase objects for the injection graph by passing four resolved
 * dependencies to the static PersonPhotoUseCasesModule.provideFindPersonPhotoLegacyUseCase. An
 * instance holds providers and resolves them only inside get(). The static provide method lets a
 * caller that already holds the dependencies build the use case directly. Nothing is cached here,
 * so whether instances are shared depends on how the providers and the enclosing component are
 * scoped.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.attachment.usecase.CreatePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoLegacyUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class PersonPhotoUseCasesModule_ProvideFindPersonPhotoLegacyUseCaseFactory implements Factory<FindPersonPhotoLegacyUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  private final Provider<FindPersonPhotoUseCase> findPersonPhotoProvider;

  private final Provider<CreatePersonPhotoUseCase> createPersonPhotoProvider;

  /**
   * Only stores the providers, so building this factory does not yet build the coroutine context,
   * repository scope or either use case.
   */
  public PersonPhotoUseCasesModule_ProvideFindPersonPhotoLegacyUseCaseFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<FindPersonPhotoUseCase> findPersonPhotoProvider,
      Provider<CreatePersonPhotoUseCase> createPersonPhotoProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
    this.findPersonPhotoProvider = findPersonPhotoProvider;
    this.createPersonPhotoProvider = createPersonPhotoProvider;
  }

  @Override
  public FindPersonPhotoLegacyUseCase get() {
    // Every call asks all four providers again and runs the module method again. The argument
    // order is context, repository scope, find use case, then create use case, and it must match
    // the module method's parameter order.
    return provideFindPersonPhotoLegacyUseCase(coroutineContextProvider.get(), repositoryScopeProvider.get(), findPersonPhotoProvider.get(), createPersonPhotoProvider.get());
  }

  /**
   * Static counterpart of the constructor, used to wire the factory without naming it with new.
   */
  public static PersonPhotoUseCasesModule_ProvideFindPersonPhotoLegacyUseCaseFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider,
      Provider<FindPersonPhotoUseCase> findPersonPhotoProvider,
      Provider<CreatePersonPhotoUseCase> createPersonPhotoProvider) {
    return new PersonPhotoUseCasesModule_ProvideFindPersonPhotoLegacyUseCaseFactory(coroutineContextProvider, repositoryScopeProvider, findPersonPhotoProvider, createPersonPhotoProvider);
  }

  public static FindPersonPhotoLegacyUseCase provideFindPersonPhotoLegacyUseCase(
      CoroutineContext coroutineContext,
      RepositoryProvider<RepositoryScope> repositoryScope, FindPersonPhotoUseCase findPersonPhoto,
      CreatePersonPhotoUseCase createPersonPhoto) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null binding fails at this point and does not reach an injection site.
    return Preconditions.checkNotNullFromProvides(PersonPhotoUseCasesModule.provideFindPersonPhotoLegacyUseCase(coroutineContext, repositoryScope, findPersonPhoto, createPersonPhoto));
  }
}
