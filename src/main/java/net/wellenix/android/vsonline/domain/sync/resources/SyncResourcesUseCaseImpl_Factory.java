/*
 * Creates SyncResourcesUseCaseImpl from three providers: a coroutine context, a ReferenceService
 * and a RepositoryProvider scoped to ResourcesRepositoryScope. The constructor only stores the
 * providers and does not touch them until get(). get() draws one value from each and builds a new
 * use case, so dependencies are resolved per call rather than when the factory is created.
 */
package net.wellenix.android.vsonline.domain.sync.resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.resources.repository.ResourcesRepositoryScope;

@SuppressWarnings("unchecked")
public final class SyncResourcesUseCaseImpl_Factory implements Factory<SyncResourcesUseCaseImpl> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  /**
   * The scope type parameter here is ResourcesRepositoryScope, not the RepositoryScope used by the
   * scan and group record factories. The two are therefore distinct types, each with its own
   * binding.
   */
  private final Provider<RepositoryProvider<ResourcesRepositoryScope>> resourcesRepositoryScopeProvider;

  public SyncResourcesUseCaseImpl_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<RepositoryProvider<ResourcesRepositoryScope>> resourcesRepositoryScopeProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.referenceServiceProvider = referenceServiceProvider;
    this.resourcesRepositoryScopeProvider = resourcesRepositoryScopeProvider;
  }

  @Override
  public SyncResourcesUseCaseImpl get() {
    return newInstance(coroutineContextProvider.get(), referenceServiceProvider.get(), resourcesRepositoryScopeProvider.get());
  }

  public static SyncResourcesUseCaseImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<RepositoryProvider<ResourcesRepositoryScope>> resourcesRepositoryScopeProvider) {
    return new SyncResourcesUseCaseImpl_Factory(coroutineContextProvider, referenceServiceProvider, resourcesRepositoryScopeProvider);
  }

  /**
   * newInstance performs no checks. Whatever values it receives, null included, go straight to the
   * constructor.
   */
  public static SyncResourcesUseCaseImpl newInstance(CoroutineContext coroutineContext,
      ReferenceService referenceService,
      RepositoryProvider<ResourcesRepositoryScope> resourcesRepositoryScopeProvider) {
    return new SyncResourcesUseCaseImpl(coroutineContext, referenceService, resourcesRepositoryScopeProvider);
  }
}
