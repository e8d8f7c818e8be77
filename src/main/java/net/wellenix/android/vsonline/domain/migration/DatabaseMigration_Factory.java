/*
 * Supplies DatabaseMigration instances to Dagger from a Context provider and a provider of a
 * RepositoryProvider of RepositoryScope. get() resolves both, Context first, and passes them to
 * the DatabaseMigration constructor through newInstance, so each call makes a separate migration
 * object.
 */
package net.wellenix.android.vsonline.domain.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

public final class DatabaseMigration_Factory implements Factory<DatabaseMigration> {
  private final Provider<Context> contextProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public DatabaseMigration_Factory(Provider<Context> contextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.contextProvider = contextProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public DatabaseMigration get() {
    // The RepositoryProvider of RepositoryScope is passed along without being asked for a scope,
    // so no repository work happens in the factory itself.
    return newInstance(contextProvider.get(), repositoryScopeProvider.get());
  }

  public static DatabaseMigration_Factory create(Provider<Context> contextProvider,
      Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new DatabaseMigration_Factory(contextProvider, repositoryScopeProvider);
  }

  public static DatabaseMigration newInstance(Context context,
      RepositoryProvider<RepositoryScope> repositoryScope) {
    return new DatabaseMigration(context, repositoryScope);
  }
}
