/*
 * Supplies ScanSettingsMigration instances to Dagger from a Context provider and a provider of a
 * RepositoryProvider of ScanSettingsStorage. get() resolves the Context first, then the repository
 * provider, and builds a new migration through newInstance on each call.
 */
package net.wellenix.android.vsonline.domain.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;

public final class ScanSettingsMigration_Factory implements Factory<ScanSettingsMigration> {
  private final Provider<Context> contextProvider;

  private final Provider<RepositoryProvider<ScanSettingsStorage>> repositoryProvider;

  public ScanSettingsMigration_Factory(Provider<Context> contextProvider,
      Provider<RepositoryProvider<ScanSettingsStorage>> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanSettingsMigration get() {
    // The RepositoryProvider is handed over without being asked for a ScanSettingsStorage, so the
    // factory obtains no storage itself.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ScanSettingsMigration_Factory create(Provider<Context> contextProvider,
      Provider<RepositoryProvider<ScanSettingsStorage>> repositoryProvider) {
    return new ScanSettingsMigration_Factory(contextProvider, repositoryProvider);
  }

  /**
   * This is the direct construction path shared with get(). Callers holding a Context and
   * repository provider can use it without Dagger.
   */
  public static ScanSettingsMigration newInstance(Context context,
      RepositoryProvider<ScanSettingsStorage> repository) {
    return new ScanSettingsMigration(context, repository);
  }
}
