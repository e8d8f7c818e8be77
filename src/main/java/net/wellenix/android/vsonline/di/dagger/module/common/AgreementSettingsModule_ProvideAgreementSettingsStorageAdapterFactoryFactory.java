/*
 * Supplies a Function1 from String to AgreementSettingsStorage by passing the
 * AgreementSettingsModule instance a String-to-SettingsStorage<AgreementSettings,
 * AgreementSettings> function. Unlike the account-settings adapter, it takes no EventBus. Its
 * SettingsStorage uses AgreementSettings both as the value type and as the mutation type. Its
 * input comes from the agreement storage factory, and its output type feeds the agreement storage
 * provider factory.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.domain.settings.AgreementSettings;
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage;

public final class AgreementSettingsModule_ProvideAgreementSettingsStorageAdapterFactoryFactory implements Factory<Function1<String, AgreementSettingsStorage>> {
  private final AgreementSettingsModule module;

  /**
   * Yields the storage function that the agreement storage factory builds from a Context and a
   * DataMapper; this is the only dependency resolved per get().
   */
  private final Provider<Function1<String, SettingsStorage<AgreementSettings, AgreementSettings>>> storageFactoryProvider;

  public AgreementSettingsModule_ProvideAgreementSettingsStorageAdapterFactoryFactory(
      AgreementSettingsModule module,
      Provider<Function1<String, SettingsStorage<AgreementSettings, AgreementSettings>>> storageFactoryProvider) {
    this.module = module;
    this.storageFactoryProvider = storageFactoryProvider;
  }

  @Override
  public Function1<String, AgreementSettingsStorage> get() {
    return provideAgreementSettingsStorageAdapterFactory(module, storageFactoryProvider.get());
  }

  public static AgreementSettingsModule_ProvideAgreementSettingsStorageAdapterFactoryFactory create(
      AgreementSettingsModule module,
      Provider<Function1<String, SettingsStorage<AgreementSettings, AgreementSettings>>> storageFactoryProvider) {
    return new AgreementSettingsModule_ProvideAgreementSettingsStorageAdapterFactoryFactory(module, storageFactoryProvider);
  }

  public static Function1<String, AgreementSettingsStorage> provideAgreementSettingsStorageAdapterFactory(
      AgreementSettingsModule instance,
      Function1<String, SettingsStorage<AgreementSettings, AgreementSettings>> storageFactory) {
    // A null result from the module method becomes an immediate NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementSettingsStorageAdapterFactory(storageFactory));
  }
}
