/*
 * Builds and holds the object graph for one history-entry screen, bound to a single scan id. Every
 * outside service comes from a HistoryEntryViewDependencies instance. Small Provider adapters
 * forward each request to it and reject null results, and initialize wires those adapters into
 * use-case factories, some cached with SingleCheck, and finally into one ViewModelProvider.Factory
 * cached with DoubleCheck. Callers get a component through factory().create(scanId, dependencies),
 * and the constructor runs initialize once, so every provider field is set before any accessor can
 * run. The other accessors either forward straight to the dependencies or build a fresh
 * screening-payload use case for the stored scan id.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.di.api.views.HistoryEntryViewDependencies;
import net.wellenix.android.vsonline.di.dagger.module.views.HistoryEntryViewModule_ProvideCoroutineContextFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.HistoryEntryViewModule_ProvideHistoryEntryViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.agreement.LoadAgreementUseCase;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService;
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.LoadPersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.common.CreateScreeningRequestPayloadUseCase;
import net.wellenix.android.vsonline.domain.common.GetHistoryScanEntityUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.common.ScanToScreeningRequestPayloadMapperImpl;
import net.wellenix.android.vsonline.domain.history.HistoryStorage;
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryEntryUseCase;
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryEntryUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.UpdateScanUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase_Factory;
import net.wellenix.android.vsonline.screening.di.ScreeningViewDependencies;
import net.wellenix.android.vsonline.screening.usecase.GetScreeningRequestPayloadUseCase;
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase;

/**
 * Each create call yields a separate instance, so the cached view-model factory and the
 * SingleCheck use cases live exactly as long as this object and are never shared between two
 * screens.
 */
public final class DaggerHistoryEntryViewComponent implements HistoryEntryViewComponent {
  /**
   * The provider fields below are assigned only in initialize and stay null until the constructor
   * has called it. Each holds a forwarding adapter, a bare factory that builds anew on every get,
   * or a caching wrapper.
   */
  private Provider<AccountContext.Provider> accountContextProvider;

  private Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider;

  private Provider<AttachAgreementToScanLegacyUseCase> attachAgreementToScanProvider;

  private Provider<AttachPersonPhotoToScanLegacyUseCase> attachPersonPhotoToScanProvider;

  private Provider<CloudWatchDog> cloudWatchDogProvider;

  private Provider<DeletePersonPhotoUseCase> deletePersonPhotoProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;

  private Provider<GetAgeLevelUseCase> getAgeLevelUseCaseProvider;

  private Provider<GetGroupUseCase> getGroupUseCaseProvider;

  private Provider<GetHistoryEntryUseCase> getHistoryEntryUseCaseProvider;

  private Provider<GetScanSettingsUseCase> getScanSettingsUseCaseProvider;

  private Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  private Provider<RepositoryProvider<HistoryStorage>> historyStorageProvider;

  private Provider<LoadAgreementUseCase> loadAgreementProvider;

  private Provider<LoadPersonPhotoUseCase> loadPersonPhotoUseCaseProvider;

  private Provider<CoroutineContext> provideCoroutineContextProvider;

  private Provider<ViewModelProvider.Factory> provideHistoryEntryViewModelFactoryProvider;

  private Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  private Provider<ScanService> scanServiceProvider;

  private Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider;

  private Provider<UpdateScanUseCase> updateScanUseCaseProvider;

  private Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider;

  /**
   * Source of every external service, read both through the adapter providers and directly by the
   * accessors and by getHistoryScanEntityUseCase.
   */
  private final HistoryEntryViewDependencies historyEntryViewDependencies;

  /**
   * Boxed from the primitive passed to Factory.create, so it is never null here; each
   * CreateScreeningRequestPayloadUseCase built by this component receives it.
   */
  private final Long scanId;

  private DaggerHistoryEntryViewComponent(HistoryEntryViewDependencies historyEntryViewDependenciesParam,
      Long scanIdParam) {
    // Both fields are stored before initialize runs because the accessor methods read them, while
    // initialize itself works only from its parameters.
    this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    this.scanId = scanIdParam;
    initialize(historyEntryViewDependenciesParam, scanIdParam);

  }

  /**
   * The only way to get an instance; the returned factory keeps no state, so every create call on
   * it builds an independent graph.
   */
  public static HistoryEntryViewComponent.Factory factory() {
    return new Factory();
  }

  private GetHistoryScanEntityUseCase getHistoryScanEntityUseCase() {
    // A null storage provider from the dependencies throws NullPointerException here, at build
    // time, rather than later inside the use case.
    return new GetHistoryScanEntityUseCase(Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.historyStorageProvider()));
  }

  /**
   * Each call assembles everything anew: the scan id, a new history lookup and a new mapper, so
   * callers never share these objects.
   */
  private CreateScreeningRequestPayloadUseCase createScreeningRequestPayloadUseCase() {
    return new CreateScreeningRequestPayloadUseCase(scanId, getHistoryScanEntityUseCase(), new ScanToScreeningRequestPayloadMapperImpl());
  }

  /**
   * Order matters: each factory's create captures the provider object held in the field at that
   * moment, so a source must be assigned before any factory that consumes it; assigning
   * scanSettingsStorageProvider after getScanSettingsUseCaseProvider would hand null to
   * GetScanSettingsUseCase_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HistoryEntryViewDependencies historyEntryViewDependenciesParam,
      final Long scanIdParam) {
    this.eventBusProvider = new EventBusProvider(historyEntryViewDependenciesParam);
    this.scanSettingsStorageProvider = new ScanSettingsStorageProvider(historyEntryViewDependenciesParam);
    // SingleCheck keeps the first instance it builds and returns it on later gets; because the
    // age-level factory below wraps this cached provider, GetAgeLevelUseCase receives that same
    // GetScanSettingsUseCase object.
    this.getScanSettingsUseCaseProvider = SingleCheck.provider(GetScanSettingsUseCase_Factory.create(scanSettingsStorageProvider));
    this.getAgeLevelUseCaseProvider = SingleCheck.provider(GetAgeLevelUseCase_Factory.create(getScanSettingsUseCaseProvider));
    this.accountSettingsStorageProvider = new AccountSettingsStorageProvider(historyEntryViewDependenciesParam);
    this.getAccountSettingsUseCaseProvider = SingleCheck.provider(GetAccountSettingsUseCase_Factory.create(accountSettingsStorageProvider));
    this.scanServiceProvider = new ScanServiceProvider(historyEntryViewDependenciesParam);
    this.cloudWatchDogProvider = new CloudWatchDogProvider(historyEntryViewDependenciesParam);
    // Shared by the UpdateScanUseCase and GetGroupUseCase factories; as a bare adapter it asks the
    // dependencies again on every get.
    this.repositoryScopeProvider = new RepositoryScopeProvider(historyEntryViewDependenciesParam);
    // Combines three dependency adapters; the resulting use case is cached after the first get, so
    // the view-model factory and any later request see one instance.
    this.updateScanUseCaseProvider = SingleCheck.provider(UpdateScanUseCase_Factory.create(scanServiceProvider, cloudWatchDogProvider, repositoryScopeProvider));
    this.attachPersonPhotoToScanProvider = new AttachPersonPhotoToScanProvider(historyEntryViewDependenciesParam);
    this.deletePersonPhotoProvider = new DeletePersonPhotoProvider(historyEntryViewDependenciesParam);
    this.attachAgreementToScanProvider = new AttachAgreementToScanProvider(historyEntryViewDependenciesParam);
    this.historyStorageProvider = new HistoryStorageProvider(historyEntryViewDependenciesParam);
    // Unlike its neighbours this factory is not wrapped, so every get builds a new
    // GetHistoryEntryUseCase.
    this.getHistoryEntryUseCaseProvider = GetHistoryEntryUseCase_Factory.create(historyStorageProvider);
    this.loadPersonPhotoUseCaseProvider = new LoadPersonPhotoUseCaseProvider(historyEntryViewDependenciesParam);
    this.getGroupUseCaseProvider = SingleCheck.provider(GetGroupUseCase_Factory.create(repositoryScopeProvider));
    this.loadAgreementProvider = new LoadAgreementProvider(historyEntryViewDependenciesParam);
    this.accountContextProvider = new AccountContextProvider(historyEntryViewDependenciesParam);
    // Not cached: each get calls the module's coroutine-context factory again, which reads the
    // account context provider at that moment.
    this.provideCoroutineContextProvider = HistoryEntryViewModule_ProvideCoroutineContextFactory.create(accountContextProvider);
    this.userSettingsStorageProvider = new UserSettingsStorageProvider(historyEntryViewDependenciesParam);
    this.getUserSettingsUseCaseProvider = SingleCheck.provider(GetUserSettingsUseCase_Factory.create(userSettingsStorageProvider));
    // Last step, with thirteen inputs that all come from the providers set above. DoubleCheck runs
    // the module method at most once per component, even with concurrent callers, so the inputs
    // are resolved when the factory is first requested and viewModelFactory returns the same
    // object afterwards.
    this.provideHistoryEntryViewModelFactoryProvider = DoubleCheck.provider(HistoryEntryViewModule_ProvideHistoryEntryViewModelFactoryFactory.create(eventBusProvider, getAgeLevelUseCaseProvider, getAccountSettingsUseCaseProvider, updateScanUseCaseProvider, attachPersonPhotoToScanProvider, deletePersonPhotoProvider, attachAgreementToScanProvider, getHistoryEntryUseCaseProvider, loadPersonPhotoUseCaseProvider, getGroupUseCaseProvider, loadAgreementProvider, provideCoroutineContextProvider, getUserSettingsUseCaseProvider));
  }

  @Override
  public AccountContext.Provider contextProvider() {
    // Forwarded on each call without caching; a null from the dependencies raises
    // NullPointerException instead of leaking out of the component.
    return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.accountContextProvider());
  }

  @Override
  public RepositoryProvider<AccountSettingsStorage> settingsStorage() {
    // Reads the same accessor that feeds GetAccountSettingsUseCase_Factory, but directly, not
    // through the cached use case.
    return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.accountSettingsStorageProvider());
  }

  @Override
  public GetScreeningRequestPayloadUseCase getScreeningRequestPayload() {
    // Each call returns a new CreateScreeningRequestPayloadUseCase tied to scanId; a caller that
    // needs one instance must keep it itself.
    return createScreeningRequestPayloadUseCase();
  }

  @Override
  public SyncScreeningSubscriptionsUseCase syncScreeningSubscriptions() {
    // Pure pass-through with the null check; nothing in initialize uses this service.
    return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.syncScreeningSubscriptions());
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    // The first call triggers the DoubleCheck chain built in initialize; later calls return that
    // same factory.
    return provideHistoryEntryViewModelFactoryProvider.get();
  }

  @Override
  public Map<Class<? extends ApiDependencies>, ApiDependencies> dependenciesStore() {
    // Immutable one-entry map: looking up ScreeningViewDependencies.class returns this component,
    // any other key returns null, and put throws UnsupportedOperationException.
    return Collections.<Class<? extends ApiDependencies>, ApiDependencies>singletonMap(ScreeningViewDependencies.class, this);
  }

  /**
   * Takes the scan id as a primitive long, so a caller cannot pass a null id.
   */
  private static final class Factory implements HistoryEntryViewComponent.Factory {
    @Override
    public HistoryEntryViewComponent create(long scanIdParam,
        HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      Preconditions.checkNotNull(scanIdParam);
      // Rejects a null dependencies object with NullPointerException at once; otherwise each
      // adapter would fail only at its first get.
      Preconditions.checkNotNull(historyEntryViewDependenciesParam);
      // The long autoboxes into the Long field; for example create(42L, deps) gives a component
      // whose payload use case works on scan 42.
      return new DaggerHistoryEntryViewComponent(historyEntryViewDependenciesParam, scanIdParam);
    }
  }

  /**
   * The adapter classes below share one pattern: each holds the dependencies object, calls a
   * single accessor on every get without caching, and throws NullPointerException if that accessor
   * returns null.
   */
  private static class AccountContextProvider implements Provider<AccountContext.Provider> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    AccountContextProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public AccountContext.Provider get() {
      // Feeds the coroutine-context factory; contextProvider() reads this same accessor directly.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.accountContextProvider());
    }
  }

  private static class AccountSettingsStorageProvider implements Provider<RepositoryProvider<AccountSettingsStorage>> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    AccountSettingsStorageProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public RepositoryProvider<AccountSettingsStorage> get() {
      // Read through GetAccountSettingsUseCase_Factory, whose result SingleCheck caches.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.accountSettingsStorageProvider());
    }
  }

  private static class AttachAgreementToScanProvider implements Provider<AttachAgreementToScanLegacyUseCase> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    AttachAgreementToScanProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public AttachAgreementToScanLegacyUseCase get() {
      // Passed uncached to the view-model factory, so it is fetched once, when that factory is
      // built.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.attachAgreementToScan());
    }
  }

  private static class AttachPersonPhotoToScanProvider implements Provider<AttachPersonPhotoToScanLegacyUseCase> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    AttachPersonPhotoToScanProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public AttachPersonPhotoToScanLegacyUseCase get() {
      // Like the agreement adapter, consumed only by the view-model factory module method.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.attachPersonPhotoToScan());
    }
  }

  private static class CloudWatchDogProvider implements Provider<CloudWatchDog> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    CloudWatchDogProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public CloudWatchDog get() {
      // Together with the scan service and repository scope adapters, this is an input of
      // UpdateScanUseCase_Factory.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.cloudWatchDog());
    }
  }

  private static class DeletePersonPhotoProvider implements Provider<DeletePersonPhotoUseCase> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    DeletePersonPhotoProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public DeletePersonPhotoUseCase get() {
      // Passed to the view-model factory alongside the attach-photo adapter.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.deletePersonPhoto());
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    EventBusProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public EventBus get() {
      // First argument of the view-model factory; the event bus is fetched from the dependencies
      // when that factory is first built.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.eventBus());
    }
  }

  private static class HistoryStorageProvider implements Provider<RepositoryProvider<HistoryStorage>> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    HistoryStorageProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public RepositoryProvider<HistoryStorage> get() {
      // Feeds GetHistoryEntryUseCase_Factory; getHistoryScanEntityUseCase reads the same accessor
      // directly instead of using this adapter.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.historyStorageProvider());
    }
  }

  private static class LoadAgreementProvider implements Provider<LoadAgreementUseCase> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    LoadAgreementProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public LoadAgreementUseCase get() {
      // Used only as an input of the view-model factory.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.loadAgreement());
    }
  }

  private static class LoadPersonPhotoUseCaseProvider implements Provider<LoadPersonPhotoUseCase> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    LoadPersonPhotoUseCaseProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public LoadPersonPhotoUseCase get() {
      // Passed to the view-model factory as the photo-loading input.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.loadPersonPhotoUseCase());
    }
  }

  private static class RepositoryScopeProvider implements Provider<RepositoryProvider<RepositoryScope>> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    RepositoryScopeProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public RepositoryProvider<RepositoryScope> get() {
      // One adapter instance serves both the UpdateScanUseCase and GetGroupUseCase factories.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.repositoryScopeProvider());
    }
  }

  private static class ScanServiceProvider implements Provider<ScanService> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    ScanServiceProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public ScanService get() {
      // The first input of UpdateScanUseCase_Factory.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.scanService());
    }
  }

  private static class ScanSettingsStorageProvider implements Provider<RepositoryProvider<ScanSettingsStorage>> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    ScanSettingsStorageProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public RepositoryProvider<ScanSettingsStorage> get() {
      // Read through GetScanSettingsUseCase_Factory, whose result SingleCheck caches and which
      // GetAgeLevelUseCase also receives.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.scanSettingsStorageProvider());
    }
  }

  private static class UserSettingsStorageProvider implements Provider<RepositoryProvider<UserSettingsStorage>> {
    private final HistoryEntryViewDependencies historyEntryViewDependencies;

    UserSettingsStorageProvider(HistoryEntryViewDependencies historyEntryViewDependenciesParam) {
      this.historyEntryViewDependencies = historyEntryViewDependenciesParam;
    }

    @Override
    public RepositoryProvider<UserSettingsStorage> get() {
      // Used only by the user-settings use case factory, which is the last input of the view-model
      // factory.
      return Preconditions.checkNotNullFromComponent(historyEntryViewDependencies.userSettingsStorageProvider());
    }
  }
}
