/*
 * Creates RoomHistoryDataSource objects for Dagger from a RepositoryProvider parameterised by
 * RepositoryScope. The provider is held and resolved on every get(), so each new data source
 * receives whatever value the provider yields at that moment.
 */
package net.wellenix.android.vsonline.data.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class RoomHistoryDataSource_Factory implements Factory<RoomHistoryDataSource> {
  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public RoomHistoryDataSource_Factory(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public RoomHistoryDataSource get() {
    return newInstance(repositoryScopeProvider.get());
  }

  public static RoomHistoryDataSource_Factory create(
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new RoomHistoryDataSource_Factory(repositoryScopeProvider);
  }

  /**
   * This takes the already-resolved RepositoryProvider, not the Dagger Provider that wraps it;
   * these are two distinct layers of indirection.
   */
  public static RoomHistoryDataSource newInstance(
      RepositoryProvider<RepositoryScope> repositoryScope) {
    return new RoomHistoryDataSource(repositoryScope);
  }
}
