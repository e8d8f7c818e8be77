/*
 * Supplies MainSettingsMigration instances to Dagger from a Context provider and a provider of a
 * RepositoryProvider of UserSettingsStorage. get() resolves the Context first, then the repository
 * provider, and builds a new migration through newInstance on every call.
 */
package net.wellenix.android.vsonline.domain.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;

public final class MainSettingsMigration_Factory implements Factory<MainSettingsMigration> {
  private final Provider<Context> contextProvider;

  private final Provider<RepositoryProvider<UserSettingsStorage>> repositoryProvider;

  public MainSettingsMigration_Factory(Provider<Context> contextProvider,
      Provider<RepositoryProvider<UserSettingsStorage>> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainSettingsMigration get() {
    // Both values are fetched fresh from their providers on every call, and nothing is kept
    // between calls.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static MainSettingsMigration_Factory create(Provider<Context> contextProvider,
      Provider<RepositoryProvider<UserSettingsStorage>> repositoryProvider) {
    return new MainSettingsMigration_Factory(contextProvider, repositoryProvider);
  }

  /**
   * Builds the migration from ready objects, bypassing providers. get() ends here as well, so both
   * routes construct it identically.
   */
  public static MainSettingsMigration newInstance(Context context,
      RepositoryProvider<UserSettingsStorage> repository) {
    return new MainSettingsMigration(context, repository);
  }
}
