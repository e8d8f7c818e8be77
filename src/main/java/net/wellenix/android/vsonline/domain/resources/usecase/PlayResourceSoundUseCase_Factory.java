/*
 * Builds PlayResourceSoundUseCase objects for Dagger from a RepositoryProvider typed to
 * ResourcesRepositoryScope and from a MediaService. There are two provider layers. get() calls the
 * injected javax Provider to obtain the RepositoryProvider, and the constructor receives that
 * RepositoryProvider object rather than a ResourcesRepositoryScope. The MediaService is resolved
 * on the same call, after the repository provider.
 */
package net.wellenix.android.vsonline.domain.resources.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.MediaService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.resources.repository.ResourcesRepositoryScope;

public final class PlayResourceSoundUseCase_Factory implements Factory<PlayResourceSoundUseCase> {
  /**
   * The outer javax Provider wraps a RepositoryProvider, and get() unwraps only this outer layer.
   */
  private final Provider<RepositoryProvider<ResourcesRepositoryScope>> resourcesRepositoryScopeProvider;

  private final Provider<MediaService> mediaServiceProvider;

  public PlayResourceSoundUseCase_Factory(
      Provider<RepositoryProvider<ResourcesRepositoryScope>> resourcesRepositoryScopeProvider,
      Provider<MediaService> mediaServiceProvider) {
    this.resourcesRepositoryScopeProvider = resourcesRepositoryScopeProvider;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  @Override
  public PlayResourceSoundUseCase get() {
    return newInstance(resourcesRepositoryScopeProvider.get(), mediaServiceProvider.get());
  }

  public static PlayResourceSoundUseCase_Factory create(
      Provider<RepositoryProvider<ResourcesRepositoryScope>> resourcesRepositoryScopeProvider,
      Provider<MediaService> mediaServiceProvider) {
    return new PlayResourceSoundUseCase_Factory(resourcesRepositoryScopeProvider,
        mediaServiceProvider);
  }

  /**
   * The parameter ends in Provider, but its type is the already resolved RepositoryProvider, not
   * javax.inject.Provider. Callers must pass the inner object.
   */
  public static PlayResourceSoundUseCase newInstance(
      RepositoryProvider<ResourcesRepositoryScope> resourcesRepositoryScopeProvider,
      MediaService mediaService) {
    return new PlayResourceSoundUseCase(resourcesRepositoryScopeProvider, mediaService);
  }
}
