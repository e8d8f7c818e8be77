/*
 * Produces SaveAgreementSettingsUseCase objects from a coroutine context and a RepositoryProvider
 * of AgreementSettingsStorage. The two providers held in final fields are read in the same order
 * on each get() call, and the values go through newInstance to the constructor.
 */
package net.wellenix.android.vsonline.domain.sync.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage;

public final class SaveAgreementSettingsUseCase_Factory implements Factory<SaveAgreementSettingsUseCase> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<RepositoryProvider<AgreementSettingsStorage>> agreementSettingsStorageProvider;

  public SaveAgreementSettingsUseCase_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<AgreementSettingsStorage>> agreementSettingsStorageProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.agreementSettingsStorageProvider = agreementSettingsStorageProvider;
  }

  @Override
  public SaveAgreementSettingsUseCase get() {
    // Java evaluates arguments left to right, so the coroutine-context provider is resolved before
    // the storage provider; if the first throws, the second is never called and no object is
    // built.
    return newInstance(coroutineContextProvider.get(), agreementSettingsStorageProvider.get());
  }

  public static SaveAgreementSettingsUseCase_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<RepositoryProvider<AgreementSettingsStorage>> agreementSettingsStorageProvider) {
    return new SaveAgreementSettingsUseCase_Factory(coroutineContextProvider, agreementSettingsStorageProvider);
  }

  public static SaveAgreementSettingsUseCase newInstance(CoroutineContext coroutineContext,
      RepositoryProvider<AgreementSettingsStorage> agreementSettingsStorage) {
    return new SaveAgreementSettingsUseCase(coroutineContext, agreementSettingsStorage);
  }
}
