/*
 * Supplies a HistoryActivity with a HistoryViewModel and with a map of dependency interfaces for
 * the views and dialogs it hosts, using a ViewModelStore and a HistoryScreenDependencies object
 * given to the builder. The view model path runs from the history and scan-settings storage
 * providers through a GetHistoryUseCase, then with the event bus into a view model factory, which
 * the module combines with the ViewModelStore. For the six view and dialog interfaces the map
 * holds this component itself, which answers them by forwarding its public getters to the same
 * HistoryScreenDependencies object. The map and the view model are made in inject, and the builder
 * must receive both inputs first.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.di.api.screens.HistoryScreenDependencies;
import net.wellenix.android.vsonline.di.api.views.EditContactDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.EditGroupCommentDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.EditGroupDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.EditPhotoDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.EditTagsDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.HistoryEntryViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.HistoryScreenModule_ProvideHistoryViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.HistoryScreenModule_ProvideHistoryViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.agreement.LoadAgreementUseCase;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService;
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory;
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.LoadPersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.history.HistoryStorage;
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryUseCase;
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;
import net.wellenix.android.vsonline.presentation.view.scan.history.HistoryActivity;
import net.wellenix.android.vsonline.presentation.view.scan.history.HistoryActivity_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryViewModel;
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHistoryScreenComponent implements HistoryScreenComponent {
  // Kept for the forwarding getters below; initialize also hands it to the private provider
  // adapters.
  private final HistoryScreenDependencies historyScreenDependencies;

  private Provider<RepositoryProvider<HistoryStorage>> historyStorageProvider;

  private Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider;

  private Provider<GetHistoryUseCase> getHistoryUseCaseProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<ViewModelFactory<HistoryViewModel>> provideHistoryViewModelFactoryProvider;

  // Kept so that each historyViewModel() call can pass it to the module together with the cached
  // factory.
  private final ViewModelStore viewModelStore;

  private DaggerHistoryScreenComponent(HistoryScreenDependencies historyScreenDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    this.historyScreenDependencies = historyScreenDependenciesParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(historyScreenDependenciesParam, viewModelStoreParam);

  }

  public static HistoryScreenComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ApiDependencies>, ApiDependencies> mapOfClassOfAndApiDependencies(
      ) {
    // Builds a new map on every call with six entries, each mapping a view or dialog dependency
    // interface to this component. Whichever class is looked up, the caller gets this object and
    // uses its forwarding getters. The initial capacity of 6 matches the entry count, so adding an
    // interface means adding a put here.
    return MapBuilder.<Class<? extends ApiDependencies>, ApiDependencies>newMapBuilder(6).put(HistoryEntryViewDependencies.class, (DaggerHistoryScreenComponent) this).put(EditGroupCommentDialogDependencies.class, (DaggerHistoryScreenComponent) this).put(EditGroupDialogDependencies.class, (DaggerHistoryScreenComponent) this).put(EditTagsDialogDependencies.class, (DaggerHistoryScreenComponent) this).put(EditPhotoDialogDependencies.class, (DaggerHistoryScreenComponent) this).put(EditContactDialogDependencies.class, (DaggerHistoryScreenComponent) this).build();
  }

  // Reads the cached factory and passes it with the ViewModelStore to the module method. Whether
  // later calls get the same view model is decided by that method and the store, not by this
  // component.
  private HistoryViewModel historyViewModel() {
    return HistoryScreenModule_ProvideHistoryViewModelFactory.provideHistoryViewModel(DaggerHistoryScreenComponent.this.viewModelStore, provideHistoryViewModelFactoryProvider.get());
  }

  // Order matters: the use case factory reads the two storage providers, and the view model
  // factory reads the use case and event bus providers, so each must be assigned before the line
  // that uses it.
  @SuppressWarnings("unchecked")
  private void initialize(final HistoryScreenDependencies historyScreenDependenciesParam,
      final ViewModelStore viewModelStoreParam) {
    this.historyStorageProvider = new HistoryStorageProvider(historyScreenDependenciesParam);
    this.scanSettingsStorageProvider = new ScanSettingsStorageProvider(historyScreenDependenciesParam);
    // SingleCheck keeps the first GetHistoryUseCase and returns it afterwards, but without
    // locking, so concurrent first calls may each create one. The DoubleCheck below locks, so only
    // one view model factory is created per component.
    this.getHistoryUseCaseProvider = SingleCheck.provider(GetHistoryUseCase_Factory.create(historyStorageProvider, scanSettingsStorageProvider));
    this.eventBusProvider = new EventBusProvider(historyScreenDependenciesParam);
    this.provideHistoryViewModelFactoryProvider = DoubleCheck.provider(HistoryScreenModule_ProvideHistoryViewModelFactoryFactory.create(getHistoryUseCaseProvider, eventBusProvider));
  }

  // Each getter asks the dependencies object again on every call and keeps nothing. A null result
  // becomes a NullPointerException here instead of reaching the view or dialog that asked.
  @Override
  public ScanService scanService() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.scanService());
  }

  @Override
  public AttachmentService attachmentService() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.attachmentService());
  }

  @Override
  public CloudWatchDog cloudWatchDog() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.cloudWatchDog());
  }

  @Override
  public AttachmentFactory attachmentFactory() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.attachmentFactory());
  }

  // Makes the same dependency call as HistoryStorageProvider.get(); this method serves the
  // interfaces in the map, while the adapter serves the GetHistoryUseCase factory.
  @Override
  public RepositoryProvider<HistoryStorage> historyStorageProvider() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.historyStorageProvider());
  }

  @Override
  public RepositoryProvider<AccountSettingsStorage> accountSettingsStorageProvider() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.accountSettingsStorageProvider());
  }

  @Override
  public RepositoryProvider<ScanSettingsStorage> scanSettingsStorageProvider() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.scanSettingsStorageProvider());
  }

  @Override
  public AccountContext.Provider accountContextProvider() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.accountContextProvider());
  }

  @Override
  public RepositoryProvider<UserSettingsStorage> userSettingsStorageProvider() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.userSettingsStorageProvider());
  }

  // Like the other getters, this use case is created and owned by the dependencies object; this
  // component only hands it on.
  @Override
  public SyncScreeningSubscriptionsUseCase syncScreeningSubscriptions() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.syncScreeningSubscriptions());
  }

  @Override
  public AttachAgreementToScanLegacyUseCase attachAgreementToScan() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.attachAgreementToScan());
  }

  @Override
  public LoadAgreementUseCase loadAgreement() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.loadAgreement());
  }

  @Override
  public AttachPersonPhotoToScanLegacyUseCase attachPersonPhotoToScan() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.attachPersonPhotoToScan());
  }

  @Override
  public DeletePersonPhotoUseCase deletePersonPhoto() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.deletePersonPhoto());
  }

  @Override
  public LoadPersonPhotoUseCase loadPersonPhotoUseCase() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.loadPersonPhotoUseCase());
  }

  @Override
  public AccountManager accountManager() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.accountManager());
  }

  @Override
  public RepositoryProvider<RepositoryScope> repositoryScopeProvider() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.repositoryScopeProvider());
  }

  // Read directly on each call, whereas the view model factory receives the bus through
  // EventBusProvider.
  @Override
  public EventBus eventBus() {
    return Preconditions.checkNotNullFromComponent(historyScreenDependencies.eventBus());
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    // Each call builds a fresh dependencies map and requests the view model again, so injecting
    // the same activity twice replaces both injected values.
    injectHistoryActivity(historyActivity);
  }

  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    // The map is set before the view model. The instance is returned for chaining, although inject
    // discards it.
    HistoryActivity_MembersInjector.injectDependenciesStore(instance, mapOfClassOfAndApiDependencies());
    HistoryActivity_MembersInjector.injectHistoryModel(instance, historyViewModel());
    return instance;
  }

  private static final class Builder implements HistoryScreenComponent.Builder {
    private HistoryScreenDependencies historyScreenDependencies;

    private ViewModelStore viewModelStore;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // A null argument throws NullPointerException here; a later call replaces the stored value.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder historyScreenDependencies(
        HistoryScreenDependencies historyScreenDependencies) {
      // Same null check and replace-on-repeat rule as viewModelStore.
      this.historyScreenDependencies = Preconditions.checkNotNull(historyScreenDependencies);
      return this;
    }

    @Override
    public HistoryScreenComponent build() {
      // ViewModelStore is checked first, so when both inputs are missing the IllegalStateException
      // names ViewModelStore. Each build() returns a component with its own cached use case and
      // factory, sharing only the two inputs.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(historyScreenDependencies, HistoryScreenDependencies.class);
      return new DaggerHistoryScreenComponent(historyScreenDependencies, viewModelStore);
    }
  }

  // Adapts the dependencies object into a Provider for the use case factory; every get() calls the
  // dependencies object again and rejects null with a NullPointerException.
  private static class HistoryStorageProvider implements Provider<RepositoryProvider<HistoryStorage>> {
    private final HistoryScreenDependencies historyScreenDependencies;

    HistoryStorageProvider(HistoryScreenDependencies historyScreenDependencies) {
      this.historyScreenDependencies = historyScreenDependencies;
    }

    @Override
    public RepositoryProvider<HistoryStorage> get() {
      return Preconditions.checkNotNullFromComponent(historyScreenDependencies.historyStorageProvider());
    }
  }

  // The second input of the GetHistoryUseCase factory, read afresh on each get() with the same
  // null check.
  private static class ScanSettingsStorageProvider implements Provider<RepositoryProvider<ScanSettingsStorage>> {
    private final HistoryScreenDependencies historyScreenDependencies;

    ScanSettingsStorageProvider(HistoryScreenDependencies historyScreenDependencies) {
      this.historyScreenDependencies = historyScreenDependencies;
    }

    @Override
    public RepositoryProvider<ScanSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(historyScreenDependencies.scanSettingsStorageProvider());
    }
  }

  // Feeds the view model factory; it follows the same read-on-every-get and null-check pattern as
  // the other adapters.
  private static class EventBusProvider implements Provider<EventBus> {
    private final HistoryScreenDependencies historyScreenDependencies;

    EventBusProvider(HistoryScreenDependencies historyScreenDependencies) {
      this.historyScreenDependencies = historyScreenDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(historyScreenDependencies.eventBus());
    }
  }
}
