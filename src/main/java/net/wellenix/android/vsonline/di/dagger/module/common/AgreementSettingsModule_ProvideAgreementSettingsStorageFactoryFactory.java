/*
 * Supplies a Function1 mapping a String to SettingsStorage<AgreementSettings, AgreementSettings>.
 * The AgreementSettingsModule instance builds it from a Context and a DataMapper that reads
 * AgreementSettings from SharedPreferences. It mirrors the account-settings storage factory,
 * except that the same AgreementSettings type serves as both value and mutation. The returned
 * function has the input type of the agreement adapter factory, which wraps it into
 * AgreementSettingsStorage.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.settings.AgreementSettings;

public final class AgreementSettingsModule_ProvideAgreementSettingsStorageFactoryFactory implements Factory<Function1<String, SettingsStorage<AgreementSettings, AgreementSettings>>> {
  private final AgreementSettingsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Converts SharedPreferences into AgreementSettings; the factory hands it to the module
   * unchanged.
   */
  private final Provider<DataMapper<SharedPreferences, AgreementSettings>> dataMapperProvider;

  public AgreementSettingsModule_ProvideAgreementSettingsStorageFactoryFactory(
      AgreementSettingsModule module, Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, AgreementSettings>> dataMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public Function1<String, SettingsStorage<AgreementSettings, AgreementSettings>> get() {
    // The Context is resolved first, then the mapper. Both are fetched fresh on every call, so the
    // module method runs again each time.
    return provideAgreementSettingsStorageFactory(module, contextProvider.get(), dataMapperProvider.get());
  }

  public static AgreementSettingsModule_ProvideAgreementSettingsStorageFactoryFactory create(
      AgreementSettingsModule module, Provider<Context> contextProvider,
      Provider<DataMapper<SharedPreferences, AgreementSettings>> dataMapperProvider) {
    return new AgreementSettingsModule_ProvideAgreementSettingsStorageFactoryFactory(module, contextProvider, dataMapperProvider);
  }

  public static Function1<String, SettingsStorage<AgreementSettings, AgreementSettings>> provideAgreementSettingsStorageFactory(
      AgreementSettingsModule instance, Context context,
      DataMapper<SharedPreferences, AgreementSettings> dataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementSettingsStorageFactory(context, dataMapper));
  }
}
