/*
 * Supplies the ViewModelProvider.Factory for the history entry view by gathering thirteen
 * dependencies and forwarding them to the static
 * HistoryEntryViewModule.provideHistoryEntryViewModelFactory. When get() runs, twelve of the
 * providers are resolved to instances. The CoroutineContext provider is handed over unresolved, so
 * the module decides when, and how often, the context is obtained. No module instance is held
 * because the module method is static. The constructor and create only store the providers, and
 * the static helper is the one path that calls the module and rejects a null result.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.agreement.LoadAgreementUseCase;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.LoadPersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryEntryUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;

/**
 * Produces the framework's ViewModelProvider.Factory, not the project's typed ViewModelFactory<T>
 * that the edit dialog bindings use. Its result therefore fits wherever a standard factory is
 * expected.
 */
public final class HistoryEntryViewModule_ProvideHistoryEntryViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetAgeLevelUseCase> getAgeLevelProvider;

  private final Provider<GetAccountSettingsUseCase> getAccountSettingsProvider;

  private final Provider<UpdateScanUseCase> updateScanProvider;

  /**
   * Despite its name, this field holds a provider of AttachPersonPhotoToScanLegacyUseCase, and it
   * feeds the attachPersonPhotoToScanUseCase parameter of the helper.
   */
  private final Provider<AttachPersonPhotoToScanLegacyUseCase> attachPersonPhotoToScanProvider;

  private final Provider<DeletePersonPhotoUseCase> deletePersonPhotoProvider;

  /**
   * Holds a provider of AttachAgreementToScanLegacyUseCase under a name without the Legacy part.
   * It feeds the attachAgreementToScanUseCase parameter.
   */
  private final Provider<AttachAgreementToScanLegacyUseCase> attachAgreementToScanProvider;

  private final Provider<GetHistoryEntryUseCase> getHistoryEntryProvider;

  private final Provider<LoadPersonPhotoUseCase> loadPersonPhotoProvider;

  /**
   * Holds a provider of GetGroupUseCase under the scan-group name, and it is passed in the
   * getScanGroupUseCase position.
   */
  private final Provider<GetGroupUseCase> getScanGroupProvider;

  private final Provider<LoadAgreementUseCase> loadAgreementProvider;

  /**
   * This provider is never called in this class. It is passed through as a Provider, so resolving
   * the CoroutineContext is left to the module's code, which may do so later or more than once.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetUserSettingsUseCase> getUserSettingsProvider;

  /**
   * Only stores the thirteen providers without calling any of them, so constructing this factory
   * triggers no dependency construction.
   */
  public HistoryEntryViewModule_ProvideHistoryEntryViewModelFactoryFactory(
      Provider<EventBus> eventBusProvider, Provider<GetAgeLevelUseCase> getAgeLevelProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsProvider,
      Provider<UpdateScanUseCase> updateScanProvider,
      Provider<AttachPersonPhotoToScanLegacyUseCase> attachPersonPhotoToScanProvider,
      Provider<DeletePersonPhotoUseCase> deletePersonPhotoProvider,
      Provider<AttachAgreementToScanLegacyUseCase> attachAgreementToScanProvider,
      Provider<GetHistoryEntryUseCase> getHistoryEntryProvider,
      Provider<LoadPersonPhotoUseCase> loadPersonPhotoProvider,
      Provider<GetGroupUseCase> getScanGroupProvider,
      Provider<LoadAgreementUseCase> loadAgreementProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.getAgeLevelProvider = getAgeLevelProvider;
    this.getAccountSettingsProvider = getAccountSettingsProvider;
    this.updateScanProvider = updateScanProvider;
    this.attachPersonPhotoToScanProvider = attachPersonPhotoToScanProvider;
    this.deletePersonPhotoProvider = deletePersonPhotoProvider;
    this.attachAgreementToScanProvider = attachAgreementToScanProvider;
    this.getHistoryEntryProvider = getHistoryEntryProvider;
    this.loadPersonPhotoProvider = loadPersonPhotoProvider;
    this.getScanGroupProvider = getScanGroupProvider;
    this.loadAgreementProvider = loadAgreementProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getUserSettingsProvider = getUserSettingsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves twelve providers and builds a fresh argument list.
    // coroutineContextProvider is the only argument passed without get(), which matches the
    // Provider<CoroutineContext> parameter of the helper. Every parameter has a distinct type, so
    // reordering these arguments would not compile rather than silently swap dependencies.
    return provideHistoryEntryViewModelFactory(eventBusProvider.get(), getAgeLevelProvider.get(), getAccountSettingsProvider.get(), updateScanProvider.get(), attachPersonPhotoToScanProvider.get(), deletePersonPhotoProvider.get(), attachAgreementToScanProvider.get(), getHistoryEntryProvider.get(), loadPersonPhotoProvider.get(), getScanGroupProvider.get(), loadAgreementProvider.get(), coroutineContextProvider, getUserSettingsProvider.get());
  }

  public static HistoryEntryViewModule_ProvideHistoryEntryViewModelFactoryFactory create(
      Provider<EventBus> eventBusProvider, Provider<GetAgeLevelUseCase> getAgeLevelProvider,
      Provider<GetAccountSettingsUseCase> getAccountSettingsProvider,
      Provider<UpdateScanUseCase> updateScanProvider,
      Provider<AttachPersonPhotoToScanLegacyUseCase> attachPersonPhotoToScanProvider,
      Provider<DeletePersonPhotoUseCase> deletePersonPhotoProvider,
      Provider<AttachAgreementToScanLegacyUseCase> attachAgreementToScanProvider,
      Provider<GetHistoryEntryUseCase> getHistoryEntryProvider,
      Provider<LoadPersonPhotoUseCase> loadPersonPhotoProvider,
      Provider<GetGroupUseCase> getScanGroupProvider,
      Provider<LoadAgreementUseCase> loadAgreementProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<GetUserSettingsUseCase> getUserSettingsProvider) {
    // Takes the same thirteen providers in the same order as the constructor and resolves none of
    // them.
    return new HistoryEntryViewModule_ProvideHistoryEntryViewModelFactoryFactory(eventBusProvider, getAgeLevelProvider, getAccountSettingsProvider, updateScanProvider, attachPersonPhotoToScanProvider, deletePersonPhotoProvider, attachAgreementToScanProvider, getHistoryEntryProvider, loadPersonPhotoProvider, getScanGroupProvider, loadAgreementProvider, coroutineContextProvider, getUserSettingsProvider);
  }

  /**
   * Can be called with ready-made instances, bypassing the providers. The coroutine context must
   * still be supplied as a Provider, because the module method takes one and resolves it itself.
   */
  public static ViewModelProvider.Factory provideHistoryEntryViewModelFactory(EventBus eventBus,
      GetAgeLevelUseCase getAgeLevelUseCase, GetAccountSettingsUseCase getAccountSettingsUseCase,
      UpdateScanUseCase updateScanUseCase,
      AttachPersonPhotoToScanLegacyUseCase attachPersonPhotoToScanUseCase,
      DeletePersonPhotoUseCase deletePersonPhotoUseCase,
      AttachAgreementToScanLegacyUseCase attachAgreementToScanUseCase,
      GetHistoryEntryUseCase getHistoryEntryUseCase, LoadPersonPhotoUseCase loadPersonPhotoUseCase,
      GetGroupUseCase getScanGroupUseCase, LoadAgreementUseCase loadAgreementUseCase,
      Provider<CoroutineContext> coroutineContextProvider,
      GetUserSettingsUseCase getUserSettingsUseCase) {
    // A null factory from the module makes checkNotNullFromProvides throw, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(HistoryEntryViewModule.provideHistoryEntryViewModelFactory(eventBus, getAgeLevelUseCase, getAccountSettingsUseCase, updateScanUseCase, attachPersonPhotoToScanUseCase, deletePersonPhotoUseCase, attachAgreementToScanUseCase, getHistoryEntryUseCase, loadPersonPhotoUseCase, getScanGroupUseCase, loadAgreementUseCase, coroutineContextProvider, getUserSettingsUseCase));
  }
}
