/*
 * Wires the main screen's object graph from two inputs, a ViewModelStore and a
 * MainScreenDependencies, plus a MainScreenModule that build creates fresh each time. The
 * constructor runs initialize, which chains the providers in order. Leaf providers read from
 * MainScreenDependencies, use cases sit on top of them, and five view-model factories sit at the
 * top. Leaf providers ask the dependencies object again on every get; use cases are cached with
 * SingleCheck, and each view-model factory is held once per component with DoubleCheck. inject
 * fills ActivityMain with a map of view and dialog dependency interfaces that all resolve to this
 * same component, five view models obtained through the store, and a printer NFC handler. The
 * remaining public methods forward straight to MainScreenDependencies and reject null results, so
 * views reached through that map can read shared services from this component.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies;
import net.wellenix.android.vsonline.di.api.views.DatePickerDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.EditContactDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.EditGroupCommentDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.EditGroupDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.EditPhotoDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.EditStateDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.EditTagsDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.ManualEntryViewDependencies;
import net.wellenix.android.vsonline.di.api.views.MultiAlertDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.PrintScanViewDependencies;
import net.wellenix.android.vsonline.di.api.views.ScanDetailsViewDependencies;
import net.wellenix.android.vsonline.di.api.views.ScanViewDependencies;
import net.wellenix.android.vsonline.di.api.views.SyncDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideCoroutineExceptionHandlerFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideCounterViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideCounterViewModelFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideMainViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideMainViewModelFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideNavigationViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideNavigationViewModelFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideSessionViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideSessionViewModelFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideSettingsViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.MainScreenModule_ProvideSettingsViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.accounts.usecase.GetActiveAccountUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.GetActiveAccountUseCase_Factory;
import net.wellenix.android.vsonline.domain.accounts.usecase.LogoutUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.LogoutUseCase_Factory;
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncUseCaseLegacy;
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncUseCaseLegacy_Factory;
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncWithCloudUseCaseLegacy;
import net.wellenix.android.vsonline.domain.accounts.usecase.SyncWithCloudUseCaseLegacy_Factory;
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.agreement.GenerateAgreementUseCase;
import net.wellenix.android.vsonline.domain.api.NetworkManager;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.parser.ScanParser;
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry;
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService;
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory;
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoLegacyUseCase;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.DecrementCounterUseCase;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.DecrementCounterUseCase_Factory;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.GetCounterUseCase;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.GetCounterUseCase_Factory;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.IncrementCounterUseCase;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.IncrementCounterUseCase_Factory;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.RecountCounterUseCase;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.RecountCounterUseCase_Factory;
import net.wellenix.android.vsonline.domain.location.LocationService;
import net.wellenix.android.vsonline.domain.resources.usecase.PlayResourceSoundUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.CreateScanUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.CreateScanUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetAgeLevelUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.GetProfileUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetProfileUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.ParseAlertsUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.ParseAlertsUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.usecase.ParseScanUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.ParseScanUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.GetCounterSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetCounterSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetScanSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud;
import net.wellenix.android.vsonline.domain.zebra.PrintersManager;
import net.wellenix.android.vsonline.domain.zebra.usecase.PairPrinterUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.PairPrinterUseCase_Factory;
import net.wellenix.android.vsonline.presentation.platform.PrinterNfcIntentHandlerImpl;
import net.wellenix.android.vsonline.presentation.view.ActivityMain;
import net.wellenix.android.vsonline.presentation.view.ActivityMain_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.CounterViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.MainViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.NavigationViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.SessionViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.dto.CardModel;
import net.wellenix.android.vsonline.presentation.viewmodel.mappers.BinaryCardMapper_Factory;
import net.wellenix.android.vsonline.presentation.viewmodel.mappers.ManualCardMapper_Factory;
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase;

/**
 * Serves as both the activity injector and the value behind every key of the dependency map built
 * below. The constructor is private, so instances come only from builder().
 */
public final class DaggerMainScreenComponent implements MainScreenComponent {
  /**
   * Fresh module from Builder.build. Every view-model provide call and every exceptionHandler call
   * receives this same instance.
   */
  private final MainScreenModule mainScreenModule;

  /**
   * Fixed at build time and never replaced. It is passed to each of the five view-model provide
   * methods on every call of mainViewModel and its siblings.
   */
  private final ViewModelStore viewModelStore;

  /**
   * Backs the public accessors directly. Those calls are not cached here, so each one asks this
   * object again and fails with NullPointerException if it returns null.
   */
  private final MainScreenDependencies mainScreenDependencies;

  /**
   * Each provider field below is assigned once in initialize and never reassigned. The plain ones
   * delegate to mainScreenDependencies on every get; the use-case ones are wrapped in SingleCheck;
   * the view-model factory ones are wrapped in DoubleCheck.
   */
  private Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  private Provider<RepositoryProvider<CounterStorage>> counterStorageProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<GetCounterUseCase> getCounterUseCaseProvider;

  private Provider<CounterService> counterServiceProvider;

  /**
   * Increment and decrement are both built from this one provider, so while its cached value holds
   * they share the same RecountCounterUseCase.
   */
  private Provider<RecountCounterUseCase> recountCounterUseCaseProvider;

  private Provider<IncrementCounterUseCase> incrementCounterUseCaseProvider;

  private Provider<DecrementCounterUseCase> decrementCounterUseCaseProvider;

  private Provider<LocationService> locationProvider;

  private Provider<ScanParser> scanParserProvider;

  private Provider<CreateScanUseCase> createScanUseCaseProvider;

  private Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider;

  private Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;

  private Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider;

  private Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  private Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider;

  private Provider<GetScanSettingsUseCase> getScanSettingsUseCaseProvider;

  private Provider<GetAgeLevelUseCase> getAgeLevelUseCaseProvider;

  private Provider<GetGroupUseCase> getGroupUseCaseProvider;

  private Provider<ParseAlertsUseCase> parseAlertsUseCaseProvider;

  private Provider<ParseScanUseCase> parseScanUseCaseProvider;

  /**
   * Declared down here but assigned early in initialize, because the recount use case captures it.
   * Assigning it later would hand the recount factory a null provider.
   */
  private Provider<CloudWatchDog> cloudWatchDogProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider;

  private Provider<PrintersManager> printersManagerProvider;

  private Provider<PairPrinterUseCase> pairPrinterUseCaseProvider;

  /**
   * These two fields are filled through an unchecked cast of the mapper factories. The generic
   * types declared here are therefore not verified at run time, and a mismatch would surface only
   * where a mapper is used.
   */
  private Provider<DataMapper<byte[], BinaryScanEntry>> provideBinaryCardMapperProvider;

  private Provider<DataMapper<CardModel, ManualScanEntry>> provideManualCardMapperProvider;

  /**
   * DoubleCheck builds one MainViewModel factory per component, even when it is requested from
   * several threads, and every later mainViewModel call reuses it.
   */
  private Provider<ViewModelFactory<MainViewModel>> provideMainViewModelFactoryProvider;

  private Provider<RepositoryProvider<CounterSettingsStorage>> counterSettingsStorageProvider;

  private Provider<GetCounterSettingsUseCase> getCounterSettingsUseCaseProvider;

  private Provider<ViewModelFactory<CounterViewModel>>
      provideCounterViewModelFactoryProvider;

  private Provider<ViewModelFactory<NavigationViewModel>>
      provideNavigationViewModelFactoryProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Comes from the dependencies object unchanged and feeds SyncUseCaseLegacy, which is the form
   * the session view-model factory receives.
   */
  private Provider<SyncWithCloud.UseCase> syncUseCaseProvider;

  private Provider<SyncUseCaseLegacy> syncUseCaseLegacyProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<SyncWithCloudUseCaseLegacy> syncWithCloudUseCaseLegacyProvider;

  private Provider<ViewModelFactory<SessionViewModel>>
      provideSessionViewModelFactoryProvider;

  private Provider<ViewModelFactory<SettingsViewModel>>
      provideSettingsViewModelFactoryProvider;

  /**
   * Fields are stored before initialize runs. initialize reads only its parameters, while the
   * accessors and view-model methods read the fields, and both refer to the same three objects.
   */
  private DaggerMainScreenComponent(MainScreenModule mainScreenModuleParam,
      MainScreenDependencies mainScreenDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    this.mainScreenDependencies = mainScreenDependenciesParam;
    this.mainScreenModule = mainScreenModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(mainScreenModuleParam, mainScreenDependenciesParam, viewModelStoreParam);

  }

  /**
   * The returned builder must receive both viewModelStore and mainScreenDependencies before build
   * succeeds.
   */
  public static MainScreenComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call. Thirteen distinct interface classes are put in, matching the
   * capacity hint, and every value is this component. For example, a lookup of
   * SyncDialogDependencies.class returns this instance, and a class that is not listed gets no
   * entry.
   */
  private Map<Class<? extends ApiDependencies>, ApiDependencies> mapOfClassOfAndApiDependencies(
      ) {
    return MapBuilder.<Class<? extends ApiDependencies>, ApiDependencies>newMapBuilder(13).put(ScanViewDependencies.class, this).put(ScanDetailsViewDependencies.class, this).put( EditGroupDialogDependencies.class, this).put(EditTagsDialogDependencies.class, this).put(MultiAlertDialogDependencies.class, this).put(EditPhotoDialogDependencies.class, this).put(EditContactDialogDependencies.class, this).put(EditGroupCommentDialogDependencies.class, this).put(ManualEntryViewDependencies.class, this).put(EditStateDialogDependencies.class, this).put(DatePickerDialogDependencies.class, this).put(PrintScanViewDependencies.class, this).put(SyncDialogDependencies.class, this).build();
  }

  /**
   * Passes the module, the fixed store and the single factory held by the DoubleCheck. The first
   * call makes the DoubleCheck create that factory from the event bus, scan-parsing, watchdog,
   * printer-pairing and card-mapper providers.
   */
  private MainViewModel mainViewModel() {
    return MainScreenModule_ProvideMainViewModelFactory.provideMainViewModel(mainScreenModule, viewModelStore, provideMainViewModelFactoryProvider.get());
  }

  /**
   * Same shape as mainViewModel. The counter factory is built from the event bus and the get,
   * increment and decrement counter use cases.
   */
  private CounterViewModel counterViewModel() {
    return MainScreenModule_ProvideCounterViewModelFactory.provideCounterViewModel(mainScreenModule, viewModelStore, provideCounterViewModelFactoryProvider.get());
  }

  /**
   * The navigation factory needs only the event bus, so it has the smallest dependency chain of
   * the five.
   */
  private NavigationViewModel navigationViewModel() {
    return MainScreenModule_ProvideNavigationViewModelFactory.provideNavigationViewModel(mainScreenModule, viewModelStore, provideNavigationViewModelFactoryProvider.get());
  }

  /**
   * The session factory draws on the account, logout and both legacy sync use cases, so its first
   * call can reach the most leaf providers outside the scan path.
   */
  private SessionViewModel sessionViewModel() {
    return MainScreenModule_ProvideSessionViewModelFactory.provideSessionViewModel(mainScreenModule, viewModelStore, provideSessionViewModelFactoryProvider.get());
  }

  /**
   * The settings factory combines the event bus, the watchdog and the user- and counter-settings
   * readers.
   */
  private SettingsViewModel settingsViewModel() {
    return MainScreenModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(mainScreenModule, viewModelStore, provideSettingsViewModelFactoryProvider.get());
  }

  /**
   * Assigns providers in dependency order, because each create call captures the current value of
   * the provider fields it receives. A field still null at that moment would stay null inside the
   * factory. For example, the recount use case needs counterServiceProvider and
   * cloudWatchDogProvider, so both are assigned just before it.
   */
  private void initialize(final MainScreenModule mainScreenModuleParam,
      final MainScreenDependencies mainScreenDependenciesParam,
      final ViewModelStore viewModelStoreParam) {
    // Leaf providers wrap the dependencies object and fetch afresh on every get, so any caching
    // happens only in the wrappers of their consumers.
    this.repositoryScopeProvider = new RepositoryScopeProvider(mainScreenDependenciesParam);
    this.counterStorageProvider = new CounterStorageProvider(mainScreenDependenciesParam);
    this.eventBusProvider = new EventBusProvider(mainScreenDependenciesParam);
    // SingleCheck keeps the first use case it builds and returns it afterwards. It uses no lock,
    // so concurrent first calls may each build and return their own instance.
    this.getCounterUseCaseProvider =SingleCheck.provider(GetCounterUseCase_Factory.create(counterStorageProvider));
    this.counterServiceProvider = new CounterServiceProvider(mainScreenDependenciesParam);
    this.cloudWatchDogProvider = new CloudWatchDogProvider(mainScreenDependenciesParam);
    // The recount use case combines the remote counter service, the watchdog and local counter
    // storage. Increment and decrement below both wrap this same cached provider.
    this.recountCounterUseCaseProvider =SingleCheck.provider(RecountCounterUseCase_Factory.create( counterServiceProvider, cloudWatchDogProvider, counterStorageProvider));
    this.incrementCounterUseCaseProvider =SingleCheck.provider(IncrementCounterUseCase_Factory.create( recountCounterUseCaseProvider));
    this.decrementCounterUseCaseProvider =SingleCheck.provider(DecrementCounterUseCase_Factory.create( recountCounterUseCaseProvider));
    this.locationProvider = new LocationProvider(mainScreenDependenciesParam);
    this.scanParserProvider = new ScanParserProvider(mainScreenDependenciesParam);
    // The repository scope provider feeds five use cases: create-scan, profile, group,
    // parse-alerts and parse-scan.
    this.createScanUseCaseProvider =SingleCheck.provider(CreateScanUseCase_Factory.create(repositoryScopeProvider));
    this.accountSettingsStorageProvider =new AccountSettingsStorageProvider(mainScreenDependenciesParam);
    this.getAccountSettingsUseCaseProvider =SingleCheck.provider(GetAccountSettingsUseCase_Factory.create(accountSettingsStorageProvider));
    this.userSettingsStorageProvider =new UserSettingsStorageProvider(mainScreenDependenciesParam);
    this.getUserSettingsUseCaseProvider =SingleCheck.provider(GetUserSettingsUseCase_Factory.create(userSettingsStorageProvider));
    this.getProfileUseCaseProvider =SingleCheck.provider(GetProfileUseCase_Factory.create( repositoryScopeProvider));
    this.scanSettingsStorageProvider =new ScanSettingsStorageProvider(mainScreenDependenciesParam);
    this.getScanSettingsUseCaseProvider =SingleCheck.provider(GetScanSettingsUseCase_Factory.create(scanSettingsStorageProvider));
    // Age level is derived from the cached scan-settings use case, so parse-alerts normally
    // reaches that same instance along two routes.
    this.getAgeLevelUseCaseProvider =SingleCheck.provider(GetAgeLevelUseCase_Factory.create( getScanSettingsUseCaseProvider));
    this.getGroupUseCaseProvider =SingleCheck.provider(GetGroupUseCase_Factory.create( repositoryScopeProvider));
    // Parse-alerts is the widest use case. It takes the account, user and scan settings readers,
    // profile, age level, group and the repository scope, so every one of them must be assigned
    // before this line.
    this.parseAlertsUseCaseProvider =SingleCheck.provider(ParseAlertsUseCase_Factory.create( getAccountSettingsUseCaseProvider, getUserSettingsUseCaseProvider, getProfileUseCaseProvider, getScanSettingsUseCaseProvider, getAgeLevelUseCaseProvider, getGroupUseCaseProvider, repositoryScopeProvider));
    // Parse-scan sits on top of the scan path and joins location, the parser, create-scan and
    // parse-alerts with counter storage and repository scope. It is the main view-model factory's
    // heaviest input.
    this.parseScanUseCaseProvider =SingleCheck.provider(ParseScanUseCase_Factory.create( locationProvider, scanParserProvider, createScanUseCaseProvider, parseAlertsUseCaseProvider, counterStorageProvider, repositoryScopeProvider));
    this.accountManagerProvider = new AccountManagerProvider(mainScreenDependenciesParam);
    this.getActiveAccountUseCaseProvider =SingleCheck.provider(GetActiveAccountUseCase_Factory.create(accountManagerProvider));
    this.printersManagerProvider = new PrintersManagerProvider(mainScreenDependenciesParam);
    this.pairPrinterUseCaseProvider =SingleCheck.provider(PairPrinterUseCase_Factory.create( printersManagerProvider));
    // The mapper factories take no inputs. The raw Provider cast lets them be wrapped and stored
    // under the DataMapper types declared on the fields.
    this.provideBinaryCardMapperProvider =SingleCheck.provider((Provider) BinaryCardMapper_Factory.create());
    this.provideManualCardMapperProvider =SingleCheck.provider((Provider) ManualCardMapper_Factory.create());
    // DoubleCheck rather than SingleCheck: the factory is kept once per component with locking,
    // while the use cases beneath it may be rebuilt under a race.
    this.provideMainViewModelFactoryProvider =DoubleCheck.provider(MainScreenModule_ProvideMainViewModelFactoryFactory.create(mainScreenModuleParam, eventBusProvider, parseScanUseCaseProvider, cloudWatchDogProvider, pairPrinterUseCaseProvider, provideBinaryCardMapperProvider, provideManualCardMapperProvider));
    this.counterSettingsStorageProvider =new CounterSettingsStorageProvider(mainScreenDependenciesParam);
    this.getCounterSettingsUseCaseProvider =SingleCheck.provider(GetCounterSettingsUseCase_Factory.create(counterSettingsStorageProvider));
    // Increment and decrement reach the counter through the shared recount provider, while reading
    // the counter goes through counter storage directly.
    this.provideCounterViewModelFactoryProvider =DoubleCheck.provider(MainScreenModule_ProvideCounterViewModelFactoryFactory.create(mainScreenModuleParam, eventBusProvider, getCounterUseCaseProvider, incrementCounterUseCaseProvider, decrementCounterUseCaseProvider));
    this.provideNavigationViewModelFactoryProvider =DoubleCheck.provider(MainScreenModule_ProvideNavigationViewModelFactoryFactory.create(mainScreenModuleParam, eventBusProvider));
    // Logout captures the watchdog, account manager and location providers, all assigned earlier
    // in this method.
    this.logoutUseCaseProvider =SingleCheck.provider(LogoutUseCase_Factory.create( cloudWatchDogProvider, accountManagerProvider, locationProvider));
    this.syncUseCaseProvider = new SyncUseCaseProvider(mainScreenDependenciesParam);
    // The legacy sync use case wraps the sync use case from the dependencies object and is cached
    // like the other use cases.
    this.syncUseCaseLegacyProvider =SingleCheck.provider(SyncUseCaseLegacy_Factory.create(syncUseCaseProvider));
    this.networkManagerProvider = new NetworkManagerProvider(mainScreenDependenciesParam);
    // The legacy cloud-sync use case captures the event bus, network manager and account manager,
    // so it must follow the network manager assignment just above.
    this.syncWithCloudUseCaseLegacyProvider =SingleCheck.provider(SyncWithCloudUseCaseLegacy_Factory.create( eventBusProvider, networkManagerProvider, accountManagerProvider));
    // Both logout and the two legacy sync use cases must be assigned above this line, because the
    // session factory captures all of them.
    this.provideSessionViewModelFactoryProvider =DoubleCheck.provider(MainScreenModule_ProvideSessionViewModelFactoryFactory.create(mainScreenModuleParam, eventBusProvider, cloudWatchDogProvider, getActiveAccountUseCaseProvider, logoutUseCaseProvider, syncUseCaseLegacyProvider, syncWithCloudUseCaseLegacyProvider));
    // The user-settings reader is shared with parse-alerts, so while its cached value holds, the
    // settings screen and scan parsing read through the same GetUserSettingsUseCase.
    this.provideSettingsViewModelFactoryProvider =DoubleCheck.provider(MainScreenModule_ProvideSettingsViewModelFactoryFactory.create(mainScreenModuleParam, eventBusProvider, cloudWatchDogProvider, getUserSettingsUseCaseProvider, getCounterSettingsUseCaseProvider));
  }

  @Override
  public ScanService scanService() {
    // Forwarded without caching. Each call asks the dependencies object again and throws
    // NullPointerException if the result is null.
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.scanService());
  }
  @Override
  public AttachmentService attachmentService() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.attachmentService());
  }
  @Override
  public CloudWatchDog cloudWatchDog() {
    // Bypasses cloudWatchDogProvider but makes the same underlying call, so both routes see
    // whatever the dependencies object returns at that moment.
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.cloudWatchDog());
  }
  @Override
  public AttachmentFactory attachmentFactory() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.attachmentFactory());
  }
  @Override
  public RepositoryProvider<AccountSettingsStorage> accountSettingsStorageProvider() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.accountSettingsStorageProvider());
  }
  @Override
  public RepositoryProvider<ScanSettingsStorage> scanSettingsStorageProvider() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.scanSettingsStorageProvider());
  }
  @Override
  public RepositoryProvider<UserSettingsStorage> userSettingsStorageProvider() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.userSettingsStorageProvider());
  }
  @Override
  public AccountContext.Provider accountContextProvider() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.accountContextProvider());
  }
  @Override
  public SyncScreeningSubscriptionsUseCase syncScreeningSubscriptions() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.syncScreeningSubscriptions());
  }
  @Override
  public AttachAgreementToScanLegacyUseCase attachAgreementToScan() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.attachAgreementToScan());
  }
  @Override
  public GenerateAgreementUseCase generateAgreement() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.generateAgreement());
  }
  @Override
  public AttachPersonPhotoToScanLegacyUseCase attachPersonPhotoToScan() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.attachPersonPhotoToScan());
  }
  @Override
  public DeletePersonPhotoUseCase deletePersonPhoto() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.deletePersonPhoto());
  }
  @Override
  public FindPersonPhotoLegacyUseCase findPersonPhotoLegacy() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.findPersonPhotoLegacy());
  }
  @Override
  public PlayResourceSoundUseCase playResourceSoundUseCase() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.playResourceSoundUseCase());
  }
  @Override
  public AccountManager accountManager() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.accountManager());
  }
  @Override
  public PrintersManager printersManager() {
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.printersManager());
  }
  @Override
  public RepositoryProvider<RepositoryScope> repositoryScopeProvider() {
    // Same object source as repositoryScopeProvider's get. Callers of this accessor and the use
    // cases built in initialize read through one shared dependencies object.
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.repositoryScopeProvider());
  }
  @Override
  public EventBus eventBus() {
    // The view-model factories receive the event bus through eventBusProvider, which makes the
    // same call, so this accessor reaches the same source they do.
    return Preconditions.checkNotNullFromComponent(mainScreenDependencies.eventBus());
  }
  @Override
  public CoroutineExceptionHandler exceptionHandler() {
    // The only accessor that does not go through the dependencies object. The handler comes from
    // this component's own module on each call, with no caching here.
    return MainScreenModule_ProvideCoroutineExceptionHandlerFactory.provideCoroutineExceptionHandler(mainScreenModule);
  }

  /**
   * Calling this again on the same activity overwrites all seven injected members.
   */
  @Override
  public void inject(ActivityMain activityMain) {
    injectActivityMain(activityMain);
  }

  /**
   * Injects the dependency map first, then the five view models in a fixed order, then a printer
   * NFC handler. Each call builds a new map and a new handler, while each view model comes through
   * the store and the cached factory.
   */
  private ActivityMain injectActivityMain(ActivityMain instance) {
    ActivityMain_MembersInjector.injectDependenciesStore(instance, mapOfClassOfAndApiDependencies());
    ActivityMain_MembersInjector.injectModel(instance, mainViewModel());
    ActivityMain_MembersInjector.injectCounterModel(instance, counterViewModel());
    ActivityMain_MembersInjector.injectNavigationModel(instance, navigationViewModel());
    ActivityMain_MembersInjector.injectSessionModel(instance, sessionViewModel());
    ActivityMain_MembersInjector.injectSettingModel(instance, settingsViewModel());
    // Constructed directly with no arguments, so it takes nothing from the provider graph.
    ActivityMain_MembersInjector.injectNfcIntentHandler(instance, new PrinterNfcIntentHandlerImpl());
    return instance;
  }

  /**
   * Collects the two required inputs. The module cannot be set from outside and is created fresh
   * in build.
   */
  private static final class Builder implements MainScreenComponent.Builder {
    private ViewModelStore viewModelStore;

    private MainScreenDependencies mainScreenDependencies;

    @Override
    public DaggerMainScreenComponent.Builder viewModelStore(ViewModelStore viewModelStoreParam) {
      // Rejects null at once with NullPointerException. Calling it again replaces the earlier
      // store.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStoreParam);
      return this;
    }

    @Override
    public DaggerMainScreenComponent.Builder mainScreenDependencies(
        MainScreenDependencies mainScreenDependenciesParam) {
      // Rejects null the same way. The last value set is the one every leaf provider and accessor
      // will read.
      this.mainScreenDependencies = Preconditions.checkNotNull(mainScreenDependenciesParam);
      return this;
    }

    @Override
    public MainScreenComponent build() {
      // If either setter was never called, these checks throw IllegalStateException, so the
      // component is never built with a missing input.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(mainScreenDependencies, MainScreenDependencies.class);
      // Each build creates a new module and a new component, so two builds never share cached use
      // cases or view-model factories.
      return new DaggerMainScreenComponent(new MainScreenModule(), mainScreenDependencies, viewModelStore);
    }
  }

  /**
   * Holds the dependencies object and, on each get, calls the matching accessor and checks the
   * result is non-null, with no caching. Every nested provider below follows this pattern. This
   * one feeds create-scan, profile, group, parse-alerts and parse-scan.
   */
  private static class RepositoryScopeProvider implements Provider<RepositoryProvider<RepositoryScope>> {
    private final MainScreenDependencies mainScreenDependencies;

    RepositoryScopeProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public RepositoryProvider<RepositoryScope> get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.repositoryScopeProvider());
    }
  }

  /**
   * Feeds three use cases: reading the counter, recounting it and parsing scans.
   */
  private static class CounterStorageProvider implements Provider<RepositoryProvider<CounterStorage>> {
    private final MainScreenDependencies mainScreenDependencies;

    CounterStorageProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public RepositoryProvider<CounterStorage> get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.counterStorageProvider());
    }
  }

  /**
   * Feeds all five view-model factories and the legacy cloud-sync use case. Since it does not
   * cache, each of those builds fetches the bus again.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final MainScreenDependencies mainScreenDependencies;

    EventBusProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.eventBus());
    }
  }

  /**
   * Used only by the recount use case.
   */
  private static class CounterServiceProvider implements Provider<CounterService> {
    private final MainScreenDependencies mainScreenDependencies;

    CounterServiceProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public CounterService get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.counterService());
    }
  }

  /**
   * Feeds recount, logout and the main, session and settings view-model factories.
   */
  private static class CloudWatchDogProvider implements Provider<CloudWatchDog> {
    private final MainScreenDependencies mainScreenDependencies;

    CloudWatchDogProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public CloudWatchDog get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.cloudWatchDog());
    }
  }

  /**
   * Calls the accessor named locationProvider on the dependencies object, not a method of this
   * class. Its result feeds parse-scan and logout.
   */
  private static class LocationProvider implements Provider<LocationService> {
    private final MainScreenDependencies mainScreenDependencies;

    LocationProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public LocationService get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.locationProvider());
    }
  }

  /**
   * Used only by parse-scan.
   */
  private static class ScanParserProvider implements Provider<ScanParser> {
    private final MainScreenDependencies mainScreenDependencies;

    ScanParserProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public ScanParser get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.scanParser());
    }
  }

  /**
   * Used only by the account-settings reader, which parse-alerts consumes.
   */
  private static class AccountSettingsStorageProvider implements Provider<RepositoryProvider<AccountSettingsStorage>> {
    private final MainScreenDependencies mainScreenDependencies;

    AccountSettingsStorageProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public RepositoryProvider<AccountSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.accountSettingsStorageProvider());
    }
  }

  /**
   * Used only by the user-settings reader, which feeds both parse-alerts and the settings
   * view-model factory.
   */
  private static class UserSettingsStorageProvider implements Provider<RepositoryProvider<UserSettingsStorage>> {
    private final MainScreenDependencies mainScreenDependencies;

    UserSettingsStorageProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public RepositoryProvider<UserSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.userSettingsStorageProvider());
    }
  }

  /**
   * Used only by the scan-settings reader, which parse-alerts reaches both directly and through
   * age level.
   */
  private static class ScanSettingsStorageProvider implements Provider<RepositoryProvider<ScanSettingsStorage>> {
    private final MainScreenDependencies mainScreenDependencies;

    ScanSettingsStorageProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public RepositoryProvider<ScanSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.scanSettingsStorageProvider());
    }
  }

  /**
   * Used only by the printer-pairing use case that the main view-model factory receives.
   */
  private static class PrintersManagerProvider implements Provider<PrintersManager> {
    private final MainScreenDependencies mainScreenDependencies;

    PrintersManagerProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public PrintersManager get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.printersManager());
    }
  }

  /**
   * Used only by the counter-settings reader for the settings view-model factory.
   */
  private static class CounterSettingsStorageProvider implements Provider<RepositoryProvider<CounterSettingsStorage>> {
    private final MainScreenDependencies mainScreenDependencies;

    CounterSettingsStorageProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public RepositoryProvider<CounterSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.counterSettingsStorageProvider());
    }
  }

  /**
   * Used only by the legacy cloud-sync use case.
   */
  private static class NetworkManagerProvider implements Provider<NetworkManager> {
    private final MainScreenDependencies mainScreenDependencies;

    NetworkManagerProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public NetworkManager get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.networkManager());
    }
  }

  /**
   * Used only by SyncUseCaseLegacy, which wraps the returned use case.
   */
  private static class SyncUseCaseProvider implements Provider<SyncWithCloud.UseCase> {
    private final MainScreenDependencies mainScreenDependencies;

    SyncUseCaseProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public SyncWithCloud.UseCase get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.syncUseCase());
    }
  }

  /**
   * Feeds the active-account, logout and legacy cloud-sync use cases.
   */
  private static class AccountManagerProvider implements Provider<AccountManager> {
    private final MainScreenDependencies mainScreenDependencies;

    AccountManagerProvider(MainScreenDependencies mainScreenDependencies) {
      this.mainScreenDependencies = mainScreenDependencies;
    }

    @Override
    public AccountManager get() {
      return Preconditions.checkNotNullFromComponent(mainScreenDependencies.accountManager());
    }
  }
}
