/*
 * Supplies AgreementSettingsMigration instances to Dagger from a Context provider and a provider
 * of a RepositoryProvider of AgreementSettingsStorage. get() resolves the Context first, then the
 * repository provider, and builds a new migration through newInstance on every call.
 */
package net.wellenix.android.vsonline.domain.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage;

public final class AgreementSettingsMigration_Factory implements Factory<AgreementSettingsMigration> {
  private final Provider<Context> contextProvider;

  private final Provider<RepositoryProvider<AgreementSettingsStorage>> storageProvider;

  /**
   * Only providers are kept. The Context is not obtained until get(), so building the factory does
   * not need one.
   */
  public AgreementSettingsMigration_Factory(Provider<Context> contextProvider,
      Provider<RepositoryProvider<AgreementSettingsStorage>> storageProvider) {
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AgreementSettingsMigration get() {
    return newInstance(contextProvider.get(), storageProvider.get());
  }

  public static AgreementSettingsMigration_Factory create(Provider<Context> contextProvider,
      Provider<RepositoryProvider<AgreementSettingsStorage>> storageProvider) {
    return new AgreementSettingsMigration_Factory(contextProvider, storageProvider);
  }

  public static AgreementSettingsMigration newInstance(Context context,
      RepositoryProvider<AgreementSettingsStorage> storage) {
    // This is the construction path get() uses. A caller that already holds a Context and a
    // repository provider can use it without Dagger providers.
    return new AgreementSettingsMigration(context, storage);
  }
}
