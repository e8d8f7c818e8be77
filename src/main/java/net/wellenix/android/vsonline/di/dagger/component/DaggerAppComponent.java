/*
 * Builds and holds the application's object graph: the constructor wires every Provider field
 * once, and the AppComponent accessor methods then hand out objects from that graph. Data enters
 * from three caller-supplied inputs (an Application, an HttpClientApi and an EventBusApi) and ten
 * module instances. It flows through chains of providers, such as settings config to mapper to
 * String-keyed storage factory to RepositoryProvider, or cloud API to services to sync use cases.
 * Providers wrapped in DoubleCheck or SingleCheck are memoized for the life of this component, so
 * every accessor and dependent provider shares that one instance, while unwrapped ones are asked
 * again on each get(). Instances come only from factory(), and inject(App) gives the App a map
 * that routes seventeen dependency interfaces back to this same object.
 */
package net.wellenix.android.vsonline.di.dagger.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.core.MediaServiceImpl;
import net.wellenix.android.vsonline.core.Result;
import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.core.account.context.AccountContextDependencies;
import net.wellenix.android.vsonline.core.screening.ScreeningServicesDependencies;
import net.wellenix.android.vsonline.data.base.DatabaseComponent;
import net.wellenix.android.vsonline.data.base.RepositoryFactory;
import net.wellenix.android.vsonline.data.base.SettingsStorage;
import net.wellenix.android.vsonline.data.common.BitmapDecoderImpl_Factory;
import net.wellenix.android.vsonline.data.globalcounter.CounterMapper_Factory;
import net.wellenix.android.vsonline.data.globalcounter.CounterStorageAdapter;
import net.wellenix.android.vsonline.data.room.RoomSession;
import net.wellenix.android.vsonline.data.settings.AccountSettingsMapper;
import net.wellenix.android.vsonline.data.settings.AccountSettingsMapper_Factory;
import net.wellenix.android.vsonline.data.settings.AgreementSettingsMapper;
import net.wellenix.android.vsonline.data.settings.AgreementSettingsMapper_Factory;
import net.wellenix.android.vsonline.data.settings.CounterSettingsMapper;
import net.wellenix.android.vsonline.data.settings.CounterSettingsMapper_Factory;
import net.wellenix.android.vsonline.data.settings.GlobalSettingsMapper;
import net.wellenix.android.vsonline.data.settings.GlobalSettingsMapper_Factory;
import net.wellenix.android.vsonline.data.settings.GlobalSettingsStorageAdapter;
import net.wellenix.android.vsonline.data.settings.GlobalSettingsStorageAdapter_Factory;
import net.wellenix.android.vsonline.data.settings.ScanSettingsMapper;
import net.wellenix.android.vsonline.data.settings.ScanSettingsMapper_Factory;
import net.wellenix.android.vsonline.data.settings.UserSettingsMapper;
import net.wellenix.android.vsonline.data.settings.UserSettingsMapper_Factory;
import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.di.api.common.AccountManagerDependencies;
import net.wellenix.android.vsonline.di.api.common.CloudServicesApi;
import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig;
import net.wellenix.android.vsonline.di.api.common.CloudServicesDependencies;
import net.wellenix.android.vsonline.di.api.common.CloudWatchDogDependencies;
import net.wellenix.android.vsonline.di.api.common.EventBusApi;
import net.wellenix.android.vsonline.di.api.common.HistoryStorageDependencies;
import net.wellenix.android.vsonline.di.api.common.HttpClientApi;
import net.wellenix.android.vsonline.di.api.common.LauncherDependencies;
import net.wellenix.android.vsonline.di.api.common.LocationServiceDependencies;
import net.wellenix.android.vsonline.di.api.common.NetworkManagerDependencies;
import net.wellenix.android.vsonline.di.api.common.PrintersManagerDependencies;
import net.wellenix.android.vsonline.di.api.common.ScanParserConfig;
import net.wellenix.android.vsonline.di.api.common.ScanParserDependencies;
import net.wellenix.android.vsonline.di.api.screens.HistoryScreenDependencies;
import net.wellenix.android.vsonline.di.api.screens.MainScreenDependencies;
import net.wellenix.android.vsonline.di.api.screens.ScanDocScreenDependencies;
import net.wellenix.android.vsonline.di.api.screens.SettingsScreenDependencies;
import net.wellenix.android.vsonline.di.api.screens.SplashScreenDependencies;
import net.wellenix.android.vsonline.di.api.screens.StartScreenDependencies;
import net.wellenix.android.vsonline.di.dagger.module.AppModuleBinding_Companion_ProvideAttachmentFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideAccountContextProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideAccountManagerFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideCloudWatchDogFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideContextFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideCoroutineContextFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideCoroutineExceptionHandlerFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideHistoryStorageProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideLocationProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideMediaServiceFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideNetworkManagerFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvidePrintersManagerFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideScanParserConfigFactory;
import net.wellenix.android.vsonline.di.dagger.module.AppModule_ProvideScanParserFactory;
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule_ProvideAccountServiceFactory;
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule_ProvideAttachmentServiceFactory;
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule_ProvideCloudServiceFactory;
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule_ProvideCloudServicesApiFactory;
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule_ProvideCloudServicesConfigFactory;
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule_ProvideCounterServiceFactory;
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule_ProvideCustomerServiceFactory;
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule_ProvideHistoryServiceFactory;
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule_ProvideReferenceServiceFactory;
import net.wellenix.android.vsonline.di.dagger.module.CloudServicesModule_ProvideScanServiceFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AccountSettingsModule;
import net.wellenix.android.vsonline.di.dagger.module.common.AccountSettingsModule_ProvideAccountSettingsConfigFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AccountSettingsModule_ProvideAccountSettingsStorageAdapterFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AccountSettingsModule_ProvideAccountSettingsStorageFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AccountSettingsModule_ProvideAccountSettingsStorageProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementSettingsModule;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementSettingsModule_ProvideAgreementSettingsConfigFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementSettingsModule_ProvideAgreementSettingsStorageAdapterFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementSettingsModule_ProvideAgreementSettingsStorageFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementSettingsModule_ProvideAgreementSettingsStorageProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementUseCasesModule_ProvideAttachAgreementToScanLegacyUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementUseCasesModule_ProvideAttachAgreementToScanUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementUseCasesModule_ProvideCreateAgreementUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementUseCasesModule_ProvideCreateSignedAgreementUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementUseCasesModule_ProvideGenerateAgreementUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.AgreementUseCasesModule_ProvideLoadAgreementUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterModule;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterModule_ProvideCounterSettingsStorageProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterModule_ProvideCounterStorageAdapterProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterModule_ProvideCounterStorageProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterSettingsModule;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterSettingsModule_ProvideCounterSettingsConfigFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterSettingsModule_ProvideCounterSettingsStorageAdapterFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterSettingsModule_ProvideCounterSettingsStorageFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterStorageModule;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterStorageModule_ProvideCounterStorageAdapterFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.CounterStorageModule_ProvideCounterStorageFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.GlobalSettingsDependenciesModule_ProvideGlobalSettingsConfigFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.GlobalSettingsDependenciesModule_ProvideSettingsStorageFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanLegacyUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.PersonPhotoUseCasesModule_ProvideCreatePersonPhotoUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.PersonPhotoUseCasesModule_ProvideDeletePersonPhotoUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.PersonPhotoUseCasesModule_ProvideFindPersonPhotoLegacyUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.PersonPhotoUseCasesModule_ProvideFindPersonPhotoUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.PersonPhotoUseCasesModule_ProvideLoadPersonPhotoUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule_ProvideAgreementRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule_ProvideAlertsRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule_ProvideGroupRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule_ProvideHistoryRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule_ProvidePhotoRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule_ProvideProfileRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule_ProvideScanRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule_ProvideStateRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule_ProvideTagRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryModule_ProvideZipCodesRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryScopeModule;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryScopeModule_ProvideAccountRepositoryScopeFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryScopeModule_ProvideDatabaseComponentFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryScopeModule_ProvideRepositoryFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.RepositoryScopeModule_ProvideRepositoryScopeProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.ResourcesRepositoryScopeModule;
import net.wellenix.android.vsonline.di.dagger.module.common.ResourcesRepositoryScopeModule_ProvideAccountRepositoryScopeFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.ResourcesRepositoryScopeModule_ProvideResourcesRepositoryScopeProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.ScanSettingsModule;
import net.wellenix.android.vsonline.di.dagger.module.common.ScanSettingsModule_ProvideScanSettingsConfigFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.ScanSettingsModule_ProvideScanSettingsStorageAdapterFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.ScanSettingsModule_ProvideScanSettingsStorageFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.ScanSettingsModule_ProvideScanSettingsStorageProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.UserSettingsModule;
import net.wellenix.android.vsonline.di.dagger.module.common.UserSettingsModule_ProvideUserSettingsConfigFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.UserSettingsModule_ProvideUserSettingsStorageAdapterFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.UserSettingsModule_ProvideUserSettingsStorageFactoryFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.UserSettingsModule_ProvideUserSettingsStorageProviderFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.sync.SyncCacheVersionsModule_Companion_ProvideLoadCacheVersionsUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.sync.SyncCacheVersionsModule_Companion_ProvidesSaveCacheVersionsUseCasesFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.sync.SyncWithCloudModule_Companion_ProvideSyncWithCloudStateChangeHandlerFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.sync.SyncWithCloudModule_Companion_ProvideSyncWithCloudUseCaseFactory;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.agreement.AttachAgreementToScanUseCase;
import net.wellenix.android.vsonline.domain.agreement.CreateAgreementUseCase;
import net.wellenix.android.vsonline.domain.agreement.CreateSignedAgreementUseCase;
import net.wellenix.android.vsonline.domain.agreement.GenerateAgreementUseCase;
import net.wellenix.android.vsonline.domain.agreement.LoadAgreementUseCase;
import net.wellenix.android.vsonline.domain.api.NetworkManager;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.parser.ScanParser;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheKey;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.CacheVersion;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService;
import net.wellenix.android.vsonline.domain.attachment.factory.AttachmentFactory;
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanLegacyUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.AttachPersonPhotoToScanUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.CreatePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.DeletePersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoLegacyUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.FindPersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.attachment.usecase.LoadPersonPhotoUseCase;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.common.IUseCase;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.globalcounter.Counter;
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation;
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage;
import net.wellenix.android.vsonline.domain.history.HistoryStorage;
import net.wellenix.android.vsonline.domain.location.LocationService;
import net.wellenix.android.vsonline.domain.resources.repository.ResourcesRepositoryScope;
import net.wellenix.android.vsonline.domain.resources.usecase.PlayResourceSoundUseCase;
import net.wellenix.android.vsonline.domain.resources.usecase.PlayResourceSoundUseCase_Factory;
import net.wellenix.android.vsonline.domain.scan.repository.AgreementRepository;
import net.wellenix.android.vsonline.domain.scan.repository.AlertsRepository;
import net.wellenix.android.vsonline.domain.scan.repository.GroupRepository;
import net.wellenix.android.vsonline.domain.scan.repository.HistoryRepository;
import net.wellenix.android.vsonline.domain.scan.repository.PhotoRepository;
import net.wellenix.android.vsonline.domain.scan.repository.ProfileRepository;
import net.wellenix.android.vsonline.domain.scan.repository.ScanRepository;
import net.wellenix.android.vsonline.domain.scan.repository.StateRepository;
import net.wellenix.android.vsonline.domain.scan.repository.TagRepository;
import net.wellenix.android.vsonline.domain.scan.repository.ZipCodesRepository;
import net.wellenix.android.vsonline.domain.settings.AccountSettings;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsConfig;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsMutation;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.AgreementSettings;
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsConfig;
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.CounterSettings;
import net.wellenix.android.vsonline.domain.settings.CounterSettingsConfig;
import net.wellenix.android.vsonline.domain.settings.CounterSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.GlobalSettings;
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsMutation;
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.ScanSettings;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsConfig;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.UserSettings;
import net.wellenix.android.vsonline.domain.settings.UserSettingsConfig;
import net.wellenix.android.vsonline.domain.settings.UserSettingsMutation;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetAccountSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.SyncWithCloud;
import net.wellenix.android.vsonline.domain.sync.alerts.LoadAlertsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.alerts.LoadAlertsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.alerts.RemoveAlertsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.alerts.RemoveAlertsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.alerts.SaveAlertsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.alerts.SaveAlertsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.alerts.SyncAlertsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.alerts.SyncAlertsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.cache.LoadCacheVersionsParams;
import net.wellenix.android.vsonline.domain.sync.cache.LoadCacheVersionsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.cache.LoadCacheVersionsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.cache.SaveCacheVersionsBatchUseCase;
import net.wellenix.android.vsonline.domain.sync.cache.SaveCacheVersionsBatchUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.cache.SaveCacheVersionsParams;
import net.wellenix.android.vsonline.domain.sync.cache.SyncCacheVersionsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.cache.SyncCacheVersionsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.grouprecords.LoadGroupRecordsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.grouprecords.LoadGroupRecordsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.grouprecords.SaveGroupRecordsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.grouprecords.SaveGroupRecordsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.grouprecords.SyncGroupRecordsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.grouprecords.SyncGroupRecordsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.resources.SyncResourcesUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.resources.SyncResourcesUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.scans.SyncOfflineScanUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.scans.SyncOfflineScanUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.scans.SyncOfflineScansUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.scans.SyncOfflineScansUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.screening.SyncScreeningServicesUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.screening.SyncScreeningServicesUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.settings.LoadSettingsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.settings.LoadSettingsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.settings.SaveAccountSettingsUseCase;
import net.wellenix.android.vsonline.domain.sync.settings.SaveAccountSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.settings.SaveAgreementSettingsUseCase;
import net.wellenix.android.vsonline.domain.sync.settings.SaveAgreementSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.settings.SaveCounterSettingsUseCase;
import net.wellenix.android.vsonline.domain.sync.settings.SaveCounterSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.settings.SaveCounterStateUseCase;
import net.wellenix.android.vsonline.domain.sync.settings.SaveCounterStateUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.settings.SaveGroupsUseCase;
import net.wellenix.android.vsonline.domain.sync.settings.SaveGroupsUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.settings.SaveScanSettingsUseCase;
import net.wellenix.android.vsonline.domain.sync.settings.SaveScanSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.settings.SaveSettingsBatchUseCase;
import net.wellenix.android.vsonline.domain.sync.settings.SaveSettingsBatchUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.settings.SaveSettingsParams;
import net.wellenix.android.vsonline.domain.sync.settings.SyncSettingsUseCase;
import net.wellenix.android.vsonline.domain.sync.settings.SyncSettingsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.settings.SyncSettingsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.tags.LoadTagsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.tags.LoadTagsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.tags.SaveTagsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.tags.SaveTagsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.tags.SyncTagsUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.tags.SyncTagsUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.zipcodes.LoadZipCodesUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.zipcodes.LoadZipCodesUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.zipcodes.SaveZipCodesUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.zipcodes.SaveZipCodesUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.sync.zipcodes.SyncZipCodesUseCaseImpl;
import net.wellenix.android.vsonline.domain.sync.zipcodes.SyncZipCodesUseCaseImpl_Factory;
import net.wellenix.android.vsonline.domain.util.BitmapDecoder;
import net.wellenix.android.vsonline.domain.zebra.PrintersManager;
import net.wellenix.android.vsonline.presentation.platform.App;
import net.wellenix.android.vsonline.presentation.platform.App_MembersInjector;
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase;

import okhttp3.OkHttpClient;

/**
 * Several initialize steps hand a Provider of an implementation type to a slot typed for an
 * interface or a parameterized type through a raw (Provider) cast, for example the global settings
 * adapter at 634 or the save use cases at 689. The unchecked and rawtypes suppressions keep those
 * casts from producing warnings; the casts are only correct while each implementation really
 * implements the type its slot declares.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept so eventBus() can ask the API directly on every call; the same object also backs
  // eventBusProvider, so both paths see whatever EventBus the API returns at that moment.
  private final EventBusApi eventBusApi;

  // Kept because counterSettingsStorageProvider() and counterStorageProvider() call the module's
  // provide methods directly instead of going through the unscoped provider fields built at 685
  // and 687.
  private final CounterModule counterModule;

  // Only httpClient() reads this; no Provider field exists for OkHttpClient, so the client is
  // fetched from the API on each call and checked for null there.
  private final HttpClientApi httpClientApi;

  // Returned unchanged by application() and passed to context(); the same instance also sits
  // inside applicationProvider, so both routes see one Application.
  private final Application application;

  // An InstanceFactory, so get() returns the Application passed to the constructor every time; all
  // AppModule providers that need the Application start from here.
  private Provider<Application> applicationProvider;

  // Not memoized: each get() runs the module's context function on the application again, and
  // every consumer (config, repositories, settings storages, attachment factory) goes through it.
  private Provider<Context> provideContextProvider;

  private Provider<CloudServicesConfig> provideCloudServicesConfigProvider;

  private Provider<ScanSettingsConfig> provideScanSettingsConfigProvider;

  private Provider<BitmapDecoder> provideBitmapDecoderProvider;

  private Provider<CloudServicesApi> provideCloudServicesApiProvider;

  // Holds an EventBusProvider rather than a memoized instance, so each get() asks the EventBusApi
  // again and fails fast if it returns null.
  private Provider<EventBus> eventBusProvider;

  private Provider<GlobalSettingsMapper> globalSettingsMapperProvider;

  // Read only by the global settings adapter provider, which in turn is read only through the
  // DoubleCheck at 346, so in practice one SettingsStorage is built for global settings.
  private Provider<SettingsStorage<GlobalSettings, GlobalSettingsMutation>> provideSettingsStorageProvider;

  private Provider<GlobalSettingsStorageAdapter> globalSettingsStorageAdapterProvider;

  private Provider<GlobalSettingsStorage> provideGlobalSettingsStorageProvider;

  private Provider<AccountContext.Provider> provideAccountContextProvider;

  // Memoized with SingleCheck, which caches without locking; two threads racing on first access
  // may each build a context, after which one cached value stays. Almost every use case in the
  // graph takes this provider as its first argument.
  private Provider<CoroutineContext> provideCoroutineContextProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<LoadSettingsUseCaseImpl> loadSettingsUseCaseImplProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  // This field and the nine below each hold a function that turns a DatabaseComponent<RoomSession>
  // into one repository object; they are the values of the map at 378, keyed by repository
  // interface.
  private Provider<Function1<DatabaseComponent<RoomSession>, Object>> provideTagRepositoryFactoryProvider;

  private Provider<Function1<DatabaseComponent<RoomSession>, Object>> provideScanRepositoryFactoryProvider;

  private Provider<Function1<DatabaseComponent<RoomSession>, Object>> provideGroupRepositoryFactoryProvider;

  private Provider<Function1<DatabaseComponent<RoomSession>, Object>> provideProfileRepositoryFactoryProvider;

  private Provider<Function1<DatabaseComponent<RoomSession>, Object>> provideAgreementRepositoryFactoryProvider;

  private Provider<Function1<DatabaseComponent<RoomSession>, Object>> providePhotoRepositoryFactoryProvider;

  private Provider<Function1<DatabaseComponent<RoomSession>, Object>> provideHistoryRepositoryFactoryProvider;

  private Provider<Function1<DatabaseComponent<RoomSession>, Object>> provideStateRepositoryFactoryProvider;

  private Provider<Function1<DatabaseComponent<RoomSession>, Object>> provideZipCodesRepositoryFactoryProvider;

  private Provider<Function1<DatabaseComponent<RoomSession>, Object>> provideAlertsRepositoryFactoryProvider;

  // The Class-keyed lookup from which the memoized RepositoryFactory is built at 651; a repository
  // interface missing from it has no factory function in this graph.
  private Provider<Map<Class<?>, Function1<DatabaseComponent<RoomSession>, Object>>> mapOfClassOfAndFunction1OfDatabaseComponentOfRoomSessionAndObjectProvider;

  private Provider<RepositoryFactory<RoomSession>> provideRepositoryFactoryProvider;

  private Provider<Function1<String, DatabaseComponent<RoomSession>>> provideDatabaseComponentProvider;

  // A String-keyed function that produces a RepositoryScope by combining the shared
  // RepositoryFactory with a freshly resolved database-component function.
  private Provider<Function1<String, RepositoryScope>> provideAccountRepositoryScopeProvider;

  // Memoized RepositoryProvider over RepositoryScope, built from the AccountManager and the
  // String-keyed function above; the save, sync, agreement and photo use cases all read
  // repositories through this one object.
  private Provider<RepositoryProvider<RepositoryScope>> provideRepositoryScopeProvider;

  private Provider<SaveGroupsUseCase> saveGroupsUseCaseProvider;

  private Provider<AccountSettingsMapper> accountSettingsMapperProvider;

  private Provider<DataMapper<SharedPreferences, AccountSettings>> provideAccountSettingsMapperProvider;

  private Provider<AccountSettingsConfig> provideAccountSettingsConfigProvider;

  private Provider<Function1<String, AccountSettingsStorage>> provideAccountSettingsStorageAdapterFactoryProvider;

  private Provider<Function1<String, SettingsStorage<AccountSettings, AccountSettingsMutation>>> provideAccountSettingsStorageFactoryProvider;

  // The account settings chain ends here: config, mapper, String-keyed SettingsStorage factory,
  // String-keyed adapter factory, then this memoized RepositoryProvider, which both account
  // settings accessors and the cache version savers share.
  private Provider<RepositoryProvider<AccountSettingsStorage>> provideAccountSettingsStorageProvider;

  private Provider<SaveAccountSettingsUseCase> saveAccountSettingsUseCaseProvider;

  private Provider<ScanSettingsMapper> scanSettingsMapperProvider;

  private Provider<DataMapper<SharedPreferences, ScanSettings>> provideScanSettingsMapperProvider;

  private Provider<Function1<String, ScanSettingsStorage>> provideScanSettingsStorageAdapterFactoryProvider;

  private Provider<Function1<String, SettingsStorage<ScanSettings, ScanSettings>>> provideScanSettingsStorageFactoryProvider;

  private Provider<RepositoryProvider<ScanSettingsStorage>> provideScanSettingsStorageProvider;

  private Provider<SaveScanSettingsUseCase> saveScanSettingsUseCaseProvider;

  private Provider<AgreementSettingsMapper> agreementSettingsMapperProvider;

  private Provider<DataMapper<SharedPreferences, AgreementSettings>> provideAgreementSettingsMapperProvider;

  private Provider<AgreementSettingsConfig> provideAgreementSettingsConfigProvider;

  private Provider<Function1<String, AgreementSettingsStorage>> provideAgreementSettingsStorageAdapterFactoryProvider;

  private Provider<Function1<String, SettingsStorage<AgreementSettings, AgreementSettings>>> provideAgreementSettingsStorageFactoryProvider;

  private Provider<RepositoryProvider<AgreementSettingsStorage>> provideAgreementSettingsStorageProvider;

  private Provider<SaveAgreementSettingsUseCase> saveAgreementSettingsUseCaseProvider;

  private Provider<DataMapper<SharedPreferences, Counter>> provideCounterMapperProvider;

  // A String-keyed factory of raw Counter storages; the counter adapter factory at 444 wraps it
  // together with the event bus and the counter settings adapter factory.
  private Provider<Function1<String, SettingsStorage<Counter, CounterMutation>>> provideCounterStorageFactoryProvider;

  private Provider<CounterSettingsMapper> counterSettingsMapperProvider;

  private Provider<DataMapper<SharedPreferences, CounterSettings>> provideCounterSettingsMapperProvider;

  private Provider<CounterSettingsConfig> provideCounterSettingsConfigProvider;

  private Provider<Function1<String, CounterSettingsStorage>> provideCounterSettingsStorageAdapterFactoryProvider;

  private Provider<Function1<String, SettingsStorage<CounterSettings, CounterSettings>>> provideCounterSettingsStorageFactoryProvider;

  private Provider<Function1<String, CounterStorageAdapter>> provideCounterStorageAdapterFactoryProvider;

  // The single memoized source for counter data: both counterStorageProvider() and
  // counterSettingsStorageProvider(), and the providers at 448 and 452, derive their views from
  // the RepositoryProvider cached here.
  private Provider<RepositoryProvider<CounterStorageAdapter>> provideCounterStorageAdapterProvider;

  private Provider<RepositoryProvider<CounterStorage>> provideCounterStorageProvider;

  private Provider<SaveCounterStateUseCase> saveCounterStateUseCaseProvider;

  private Provider<RepositoryProvider<CounterSettingsStorage>> provideCounterSettingsStorageProvider;

  private Provider<SaveCounterSettingsUseCase> saveCounterSettingsUseCaseProvider;

  // A provider of the six settings-saving use cases; the raw cast at 689 narrows the builder's set
  // to this element type.
  private Provider<Set<IUseCase<SaveSettingsParams, Result<Unit, ?>>>> setOfIUseCaseOfSaveSettingsParamsAndResultOfUnitAndProvider;

  private Provider<SaveSettingsBatchUseCase> saveSettingsBatchUseCaseProvider;

  private Provider<SyncSettingsUseCaseImpl> syncSettingsUseCaseImplProvider;

  // The SyncSettingsUseCaseImpl cached by SingleCheck, exposed as the SyncSettingsUseCase
  // interface; syncSettingsUseCase() and the sync set at 540 receive the same instance.
  private Provider<SyncSettingsUseCase> bindSyncSettingsUseCaseProvider;

  private Provider<LocationService> provideLocationProvider;

  private Provider<PrintersManager> providePrintersManagerProvider;

  private Provider<SyncOfflineScanUseCaseImpl> syncOfflineScanUseCaseImplProvider;

  // Memoized with SingleCheck and passed to offline scan sync, the cache version batch saver and
  // the cache version sync, so all three report to one change handler.
  private Provider<SyncWithCloud.State.ChangeHandler> provideSyncWithCloudStateChangeHandlerProvider;

  private Provider<SyncOfflineScansUseCaseImpl> syncOfflineScansUseCaseImplProvider;

  private Provider<ScanService> provideScanServiceProvider;

  private Provider<ReferenceService> provideReferenceServiceProvider;

  // The resources counterpart of the function at 384: a String-keyed factory of
  // ResourcesRepositoryScope built only from Context, consumed by the resources RepositoryProvider
  // at 480.
  private Provider<Function1<String, ResourcesRepositoryScope>> provideAccountRepositoryScopeProvider2;

  private Provider<RepositoryProvider<ResourcesRepositoryScope>> provideResourcesRepositoryScopeProvider;

  private Provider<SyncResourcesUseCaseImpl> syncResourcesUseCaseImplProvider;

  private Provider<UserSettingsMapper> userSettingsMapperProvider;

  private Provider<DataMapper<SharedPreferences, UserSettings>> provideUserSettingsMapperProvider;

  private Provider<UserSettingsConfig> provideUserSettingsConfigProvider;

  private Provider<Function1<String, UserSettingsStorage>> provideUserSettingsStorageAdapterFactoryProvider;

  private Provider<Function1<String, SettingsStorage<UserSettings, UserSettingsMutation>>> provideUserSettingsStorageFactoryProvider;

  private Provider<RepositoryProvider<UserSettingsStorage>> provideUserSettingsStorageProvider;

  private Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  private Provider<GetAccountSettingsUseCase> getAccountSettingsUseCaseProvider;

  private Provider<LoadCacheVersionsUseCaseImpl> loadCacheVersionsUseCaseImplProvider;

  // Wraps the concrete cache version loader together with the user settings use case; the cache
  // version sync at 538 takes this wrapper, not the bare implementation.
  private Provider<IUseCase<LoadCacheVersionsParams, Result<Map<CacheKey, CacheVersion>, ?>>> provideLoadCacheVersionsUseCaseProvider;

  private Provider<LoadTagsUseCaseImpl> loadTagsUseCaseImplProvider;

  private Provider<SaveTagsUseCaseImpl> saveTagsUseCaseImplProvider;

  private Provider<SyncTagsUseCaseImpl> syncTagsUseCaseImplProvider;

  private Provider<LoadAlertsUseCaseImpl> loadAlertsUseCaseImplProvider;

  private Provider<SaveAlertsUseCaseImpl> saveAlertsUseCaseImplProvider;

  private Provider<RemoveAlertsUseCaseImpl> removeAlertsUseCaseImplProvider;

  private Provider<SyncAlertsUseCaseImpl> syncAlertsUseCaseImplProvider;

  private Provider<LoadZipCodesUseCaseImpl> loadZipCodesUseCaseImplProvider;

  private Provider<SaveZipCodesUseCaseImpl> saveZipCodesUseCaseImplProvider;

  private Provider<SyncZipCodesUseCaseImpl> syncZipCodesUseCaseImplProvider;

  private Provider<LoadGroupRecordsUseCaseImpl> loadGroupRecordsUseCaseImplProvider;

  private Provider<SaveGroupRecordsUseCaseImpl> saveGroupRecordsUseCaseImplProvider;

  private Provider<SyncGroupRecordsUseCaseImpl> syncGroupRecordsUseCaseImplProvider;

  // Cached by SingleCheck and shared by syncScreeningSubscriptions() and the SCREENING_SERVICES
  // entry of the map at 532, so both use one instance.
  private Provider<SyncScreeningServicesUseCaseImpl> syncScreeningServicesUseCaseImplProvider;

  // Maps five cache keys to their sync use cases; the save use cases at 534 are derived from it,
  // so a key added here gains a saver only through that derivation.
  private Provider<Map<CacheKey, SyncWithCloud.UseCase>> mapOfCacheKeyAndUseCaseProvider;

  private Provider<Map<CacheKey, IUseCase<SaveCacheVersionsParams, Result<Unit, ?>>>> providesSaveCacheVersionsUseCasesProvider;

  private Provider<SaveCacheVersionsBatchUseCase> saveCacheVersionsBatchUseCaseProvider;

  private Provider<SyncCacheVersionsUseCaseImpl> syncCacheVersionsUseCaseImplProvider;

  // The three sync steps that the top-level sync use case at 542 runs alongside the offline scan
  // sync: settings, resources and cache versions.
  private Provider<Set<SyncWithCloud.UseCase>> setOfUseCaseProvider;

  private Provider<SyncWithCloud.UseCase> provideSyncWithCloudUseCaseProvider;

  private Provider<CreateAgreementUseCase> provideCreateAgreementUseCaseProvider;

  private Provider<GenerateAgreementUseCase> provideGenerateAgreementUseCaseProvider;

  private Provider<CloudWatchDog> provideCloudWatchDogProvider;

  private Provider<AttachmentService> provideAttachmentServiceProvider;

  private Provider<FindPersonPhotoUseCase> provideFindPersonPhotoUseCaseProvider;

  private Provider<AttachmentFactory> provideAttachmentFactoryProvider;

  private Provider<CreatePersonPhotoUseCase> provideCreatePersonPhotoUseCaseProvider;

  private Provider<FindPersonPhotoLegacyUseCase> provideFindPersonPhotoLegacyUseCaseProvider;

  private Provider<MediaServiceImpl> provideMediaServiceProvider;

  private Provider<PlayResourceSoundUseCase> playResourceSoundUseCaseProvider;

  private Provider<RepositoryProvider<HistoryStorage>> provideHistoryStorageProvider;

  private Provider<CreateSignedAgreementUseCase> provideCreateSignedAgreementUseCaseProvider;

  private Provider<AttachAgreementToScanUseCase> provideAttachAgreementToScanUseCaseProvider;

  private Provider<AttachAgreementToScanLegacyUseCase> provideAttachAgreementToScanLegacyUseCaseProvider;

  private Provider<LoadAgreementUseCase> provideLoadAgreementUseCaseProvider;

  private Provider<AttachPersonPhotoToScanUseCase> provideAttachPersonPhotoToScanUseCaseProvider;

  private Provider<AttachPersonPhotoToScanLegacyUseCase> provideAttachPersonPhotoToScanLegacyUseCaseProvider;

  private Provider<DeletePersonPhotoUseCase> provideDeletePersonPhotoUseCaseProvider;

  private Provider<LoadPersonPhotoUseCase> provideLoadPersonPhotoUseCaseProvider;

  private Provider<ScanParser> provideScanParserProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  // Stores the four inputs that accessor methods read directly, then wires the graph. The order of
  // the two initialize calls matters, because initialize2 reads providers that only initialize
  // assigns (for example the coroutine context, the repository scope and the group record loader).
  // Swapping them would hand null providers to the factories, which capture the reference they
  // receive.
  private DaggerAppComponent(ScanSettingsModule scanSettingsModuleParam,
      UserSettingsModule userSettingsModuleParam,
      AgreementSettingsModule agreementSettingsModuleParam,
      AccountSettingsModule accountSettingsModuleParam,
      RepositoryScopeModule repositoryScopeModuleParam,
      RepositoryModule repositoryModuleParam,
      ResourcesRepositoryScopeModule resourcesRepositoryScopeModuleParam,
      CounterModule counterModuleParam, CounterStorageModule counterStorageModuleParam,
      CounterSettingsModule counterSettingsModuleParam, HttpClientApi httpClientApiParam,
      EventBusApi eventBusApiParam, Application applicationParam) {
    // Assigned before initialize runs, although only accessor methods read these four fields.
    this.counterModule = counterModuleParam;
    this.eventBusApi = eventBusApiParam;
    this.application = applicationParam;
    this.httpClientApi = httpClientApiParam;
    // Builds the first part of the graph, ending with the group record loader that initialize2
    // continues from.
    initialize(scanSettingsModuleParam, userSettingsModuleParam, agreementSettingsModuleParam, accountSettingsModuleParam, repositoryScopeModuleParam, repositoryModuleParam, resourcesRepositoryScopeModuleParam, counterModuleParam, counterStorageModuleParam, counterSettingsModuleParam, httpClientApiParam, eventBusApiParam, applicationParam);
    // Finishes the graph; it must follow initialize because every provider it captures must
    // already be assigned.
    initialize2(scanSettingsModuleParam, userSettingsModuleParam, agreementSettingsModuleParam, accountSettingsModuleParam, repositoryScopeModuleParam, repositoryModuleParam, resourcesRepositoryScopeModuleParam, counterModuleParam, counterStorageModuleParam, counterSettingsModuleParam, httpClientApiParam, eventBusApiParam, applicationParam);
  }

  // The only way to obtain a component, since the constructor is private; each call returns a new,
  // stateless Factory.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new map on each call, with seventeen entries counted one by one and all mapped to
  // this component, so any of these dependency interfaces looked up by class resolves back to the
  // same graph. The 17 given to newMapBuilder is the expected size and matches that count; a new
  // interface needs its own put here and this component must implement it.
  private Map<Class<? extends ApiDependencies>, ApiDependencies> mapOfClassOfAndApiDependencies() {
    return MapBuilder.<Class<? extends ApiDependencies>, ApiDependencies>newMapBuilder(17).put(CloudServicesDependencies.class, this).put(ScanParserDependencies.class, this).put(AccountManagerDependencies.class, this).put(LauncherDependencies.class, this).put(HistoryStorageDependencies.class, this).put(NetworkManagerDependencies.class, this).put(CloudWatchDogDependencies.class, this).put(LocationServiceDependencies.class, this).put(PrintersManagerDependencies.class, this).put(ScreeningServicesDependencies.class, this).put(AccountContextDependencies.class, this).put(SplashScreenDependencies.class, this).put(ScanDocScreenDependencies.class, this).put(StartScreenDependencies.class, this).put(MainScreenDependencies.class, this).put(SettingsScreenDependencies.class, this).put(HistoryScreenDependencies.class, this).build();
  }

  // Wires the providers in dependency order: each line may capture only fields assigned on earlier
  // lines, since every create call keeps the Provider reference it is given at that moment.
  @SuppressWarnings("unchecked")
  private void initialize(final ScanSettingsModule scanSettingsModuleParam,
      final UserSettingsModule userSettingsModuleParam,
      final AgreementSettingsModule agreementSettingsModuleParam,
      final AccountSettingsModule accountSettingsModuleParam,
      final RepositoryScopeModule repositoryScopeModuleParam,
      final RepositoryModule repositoryModuleParam,
      final ResourcesRepositoryScopeModule resourcesRepositoryScopeModuleParam,
      final CounterModule counterModuleParam, final CounterStorageModule counterStorageModuleParam,
      final CounterSettingsModule counterSettingsModuleParam,
      final HttpClientApi httpClientApiParam, final EventBusApi eventBusApiParam,
      final Application applicationParam) {
    // The root of the graph: an instance provider over the Application that was checked for null
    // in Factory.create.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Left unmemoized, so Context is recomputed from the Application by the module each time a
    // consumer asks.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(applicationProvider);
    // DoubleCheck locks on first get, so concurrent callers share one CloudServicesConfig built
    // from the Context.
    this.provideCloudServicesConfigProvider = DoubleCheck.provider(CloudServicesModule_ProvideCloudServicesConfigFactory.create(provideContextProvider));
    // The scan settings config depends only on the module instance; the scan settings mapper at
    // 663 reads it.
    this.provideScanSettingsConfigProvider = DoubleCheck.provider(ScanSettingsModule_ProvideScanSettingsConfigFactory.create(scanSettingsModuleParam));
    // The raw cast lets the implementation's provider fill the BitmapDecoder slot; the decoder is
    // memoized and later reused by the attachment factory at 752.
    this.provideBitmapDecoderProvider = DoubleCheck.provider((Provider) BitmapDecoderImpl_Factory.create());
    // One memoized CloudServicesApi backs every cloud service in this class; the services
    // themselves (account, scan, reference, attachment and others) are not cached, so each get()
    // or accessor call asks the module for a service built on this same API.
    this.provideCloudServicesApiProvider = DoubleCheck.provider(CloudServicesModule_ProvideCloudServicesApiFactory.create(applicationProvider));
    // Not memoized: the EventBus is fetched from the EventBusApi each time a consumer's provider
    // resolves it.
    this.eventBusProvider = new EventBusProvider(eventBusApiParam);
    // Both the config and the mapper are unscoped; they are built only when the settings storage
    // below is resolved.
    this.globalSettingsMapperProvider = GlobalSettingsMapper_Factory.create(GlobalSettingsDependenciesModule_ProvideGlobalSettingsConfigFactory.create());
    this.provideSettingsStorageProvider = GlobalSettingsDependenciesModule_ProvideSettingsStorageFactory.create(provideContextProvider, (Provider) globalSettingsMapperProvider);
    // The global settings adapter combines the event bus with the raw settings storage; nothing
    // here caches it except the DoubleCheck on the next line.
    this.globalSettingsStorageAdapterProvider = GlobalSettingsStorageAdapter_Factory.create(eventBusProvider, provideSettingsStorageProvider);
    // Since no other line reads globalSettingsStorageAdapterProvider, this DoubleCheck is the only
    // path to it, so globalSettingsStorage() always returns one adapter.
    this.provideGlobalSettingsStorageProvider = DoubleCheck.provider((Provider) globalSettingsStorageAdapterProvider);
    // The AccountContext.Provider is memoized and also feeds the coroutine context below.
    this.provideAccountContextProvider = DoubleCheck.provider(AppModule_ProvideAccountContextProviderFactory.create(applicationProvider));
    // The coroutine context is assembled from an exception handler and the account context
    // provider; SingleCheck keeps it for later callers without taking a lock.
    this.provideCoroutineContextProvider = SingleCheck.provider(AppModule_ProvideCoroutineContextFactory.create(AppModule_ProvideCoroutineExceptionHandlerFactory.create(), provideAccountContextProvider));
    // An unscoped account service over the shared cloud API; its only consumer in this graph is
    // the settings loader on the next line.
    this.provideAccountServiceProvider = CloudServicesModule_ProvideAccountServiceFactory.create(provideCloudServicesApiProvider);
    this.loadSettingsUseCaseImplProvider = LoadSettingsUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideAccountServiceProvider);
    // The memoized AccountManager is passed to every RepositoryProvider builder in this class
    // (repository scope, account, scan, agreement, counter, resources and user settings).
    this.provideAccountManagerProvider = DoubleCheck.provider(AppModule_ProvideAccountManagerFactory.create(applicationProvider));
    // The ten repository factory functions all come from the same RepositoryModule instance; only
    // the StateRepository one at 647 also needs Context.
    this.provideTagRepositoryFactoryProvider = RepositoryModule_ProvideTagRepositoryFactoryFactory.create(repositoryModuleParam);
    this.provideScanRepositoryFactoryProvider = RepositoryModule_ProvideScanRepositoryFactoryFactory.create(repositoryModuleParam);
    this.provideGroupRepositoryFactoryProvider = RepositoryModule_ProvideGroupRepositoryFactoryFactory.create(repositoryModuleParam);
    this.provideProfileRepositoryFactoryProvider = RepositoryModule_ProvideProfileRepositoryFactoryFactory.create(repositoryModuleParam);
    this.provideAgreementRepositoryFactoryProvider = RepositoryModule_ProvideAgreementRepositoryFactoryFactory.create(repositoryModuleParam);
    this.providePhotoRepositoryFactoryProvider = RepositoryModule_ProvidePhotoRepositoryFactoryFactory.create(repositoryModuleParam);
    this.provideHistoryRepositoryFactoryProvider = RepositoryModule_ProvideHistoryRepositoryFactoryFactory.create(repositoryModuleParam);
    this.provideStateRepositoryFactoryProvider = RepositoryModule_ProvideStateRepositoryFactoryFactory.create(repositoryModuleParam, provideContextProvider);
    this.provideZipCodesRepositoryFactoryProvider = RepositoryModule_ProvideZipCodesRepositoryFactoryFactory.create(repositoryModuleParam);
    this.provideAlertsRepositoryFactoryProvider = RepositoryModule_ProvideAlertsRepositoryFactoryFactory.create(repositoryModuleParam);
    // MapFactory builds a fresh map on each get() by calling every value provider. The result is
    // read only through the DoubleCheck at 651, so the map is built once. Its 10 is the expected
    // size and matches the ten repository interfaces put here.
    this.mapOfClassOfAndFunction1OfDatabaseComponentOfRoomSessionAndObjectProvider = MapFactory.<Class<?>, Function1<DatabaseComponent<RoomSession>, Object>>builder(10).put(TagRepository.class, provideTagRepositoryFactoryProvider).put(ScanRepository.class, provideScanRepositoryFactoryProvider).put(GroupRepository.class, provideGroupRepositoryFactoryProvider).put(ProfileRepository.class, provideProfileRepositoryFactoryProvider).put(AgreementRepository.class, provideAgreementRepositoryFactoryProvider).put(PhotoRepository.class, providePhotoRepositoryFactoryProvider).put(HistoryRepository.class, provideHistoryRepositoryFactoryProvider).put(StateRepository.class, provideStateRepositoryFactoryProvider).put(ZipCodesRepository.class, provideZipCodesRepositoryFactoryProvider).put(AlertsRepository.class, provideAlertsRepositoryFactoryProvider).build();
    // Memoized, so one RepositoryFactory holding the Class-keyed map above serves every repository
    // scope.
    this.provideRepositoryFactoryProvider = DoubleCheck.provider(RepositoryScopeModule_ProvideRepositoryFactoryFactory.create(repositoryScopeModuleParam, mapOfClassOfAndFunction1OfDatabaseComponentOfRoomSessionAndObjectProvider));
    // Unscoped: each resolution asks the module for a new String-keyed function producing a
    // DatabaseComponent from Context.
    this.provideDatabaseComponentProvider = RepositoryScopeModule_ProvideDatabaseComponentFactory.create(repositoryScopeModuleParam, provideContextProvider);
    // Joins the shared RepositoryFactory with the database-component function into a String-keyed
    // RepositoryScope factory.
    this.provideAccountRepositoryScopeProvider = RepositoryScopeModule_ProvideAccountRepositoryScopeFactory.create(repositoryScopeModuleParam, provideRepositoryFactoryProvider, provideDatabaseComponentProvider);
    // The memoized RepositoryProvider<RepositoryScope>; from here on the save, sync, agreement and
    // photo use cases read repositories through it.
    this.provideRepositoryScopeProvider = DoubleCheck.provider(RepositoryScopeModule_ProvideRepositoryScopeProviderFactory.create(repositoryScopeModuleParam, provideAccountManagerProvider, provideAccountRepositoryScopeProvider));
    // First of the six settings savers collected at 689; it writes through the shared repository
    // scope.
    this.saveGroupsUseCaseProvider = SaveGroupsUseCase_Factory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider);
    // Start of the account settings chain; the config is memoized and feeds the mapper.
    this.provideAccountSettingsConfigProvider = DoubleCheck.provider(AccountSettingsModule_ProvideAccountSettingsConfigFactory.create(accountSettingsModuleParam));
    this.accountSettingsMapperProvider = AccountSettingsMapper_Factory.create(provideAccountSettingsConfigProvider);
    // Memoizing the mapper through a raw cast means every account settings storage shares one
    // mapper instance.
    this.provideAccountSettingsMapperProvider = DoubleCheck.provider((Provider) accountSettingsMapperProvider);
    // The String-keyed SettingsStorage factory must exist before the adapter factory on the next
    // line, which wraps it with the event bus.
    this.provideAccountSettingsStorageFactoryProvider = AccountSettingsModule_ProvideAccountSettingsStorageFactoryFactory.create(accountSettingsModuleParam, provideContextProvider, provideAccountSettingsMapperProvider);
    this.provideAccountSettingsStorageAdapterFactoryProvider = AccountSettingsModule_ProvideAccountSettingsStorageAdapterFactoryFactory.create(accountSettingsModuleParam, provideAccountSettingsStorageFactoryProvider, eventBusProvider);
    // Combines the AccountManager with the adapter factory into the memoized RepositoryProvider
    // shared by both account settings accessors, the account settings use case and the cache
    // version savers.
    this.provideAccountSettingsStorageProvider = DoubleCheck.provider(AccountSettingsModule_ProvideAccountSettingsStorageProviderFactory.create(accountSettingsModuleParam, provideAccountManagerProvider, provideAccountSettingsStorageAdapterFactoryProvider));
    this.saveAccountSettingsUseCaseProvider = SaveAccountSettingsUseCase_Factory.create(provideCoroutineContextProvider, provideAccountSettingsStorageProvider);
    // The scan settings chain follows the account pattern, except that its adapter factory at 666
    // receives no event bus.
    this.scanSettingsMapperProvider = ScanSettingsMapper_Factory.create(provideScanSettingsConfigProvider);
    this.provideScanSettingsMapperProvider = DoubleCheck.provider((Provider) scanSettingsMapperProvider);
    this.provideScanSettingsStorageFactoryProvider = ScanSettingsModule_ProvideScanSettingsStorageFactoryFactory.create(scanSettingsModuleParam, provideContextProvider, provideScanSettingsMapperProvider);
    this.provideScanSettingsStorageAdapterFactoryProvider = ScanSettingsModule_ProvideScanSettingsStorageAdapterFactoryFactory.create(scanSettingsModuleParam, provideScanSettingsStorageFactoryProvider);
    this.provideScanSettingsStorageProvider = DoubleCheck.provider(ScanSettingsModule_ProvideScanSettingsStorageProviderFactory.create(scanSettingsModuleParam, provideAccountManagerProvider, provideScanSettingsStorageAdapterFactoryProvider));
    this.saveScanSettingsUseCaseProvider = SaveScanSettingsUseCase_Factory.create(provideCoroutineContextProvider, provideScanSettingsStorageProvider);
    // The agreement settings chain likewise builds its adapter factory at 673 without the event
    // bus.
    this.provideAgreementSettingsConfigProvider = DoubleCheck.provider(AgreementSettingsModule_ProvideAgreementSettingsConfigFactory.create(agreementSettingsModuleParam));
    this.agreementSettingsMapperProvider = AgreementSettingsMapper_Factory.create(provideAgreementSettingsConfigProvider);
    this.provideAgreementSettingsMapperProvider = DoubleCheck.provider((Provider) agreementSettingsMapperProvider);
    this.provideAgreementSettingsStorageFactoryProvider = AgreementSettingsModule_ProvideAgreementSettingsStorageFactoryFactory.create(agreementSettingsModuleParam, provideContextProvider, provideAgreementSettingsMapperProvider);
    this.provideAgreementSettingsStorageAdapterFactoryProvider = AgreementSettingsModule_ProvideAgreementSettingsStorageAdapterFactoryFactory.create(agreementSettingsModuleParam, provideAgreementSettingsStorageFactoryProvider);
    this.provideAgreementSettingsStorageProvider = DoubleCheck.provider(AgreementSettingsModule_ProvideAgreementSettingsStorageProviderFactory.create(agreementSettingsModuleParam, provideAccountManagerProvider, provideAgreementSettingsStorageAdapterFactoryProvider));
    this.saveAgreementSettingsUseCaseProvider = SaveAgreementSettingsUseCase_Factory.create(provideCoroutineContextProvider, provideAgreementSettingsStorageProvider);
    // The counter mapper is memoized and has no config input, unlike the settings mappers above.
    this.provideCounterMapperProvider = DoubleCheck.provider((Provider) CounterMapper_Factory.create());
    // A String-keyed storage factory for raw Counter values, built from Context and the shared
    // counter mapper.
    this.provideCounterStorageFactoryProvider = CounterStorageModule_ProvideCounterStorageFactoryFactory.create(counterStorageModuleParam, provideContextProvider, provideCounterMapperProvider);
    this.provideCounterSettingsConfigProvider = DoubleCheck.provider(CounterSettingsModule_ProvideCounterSettingsConfigFactory.create(counterSettingsModuleParam));
    this.counterSettingsMapperProvider = CounterSettingsMapper_Factory.create(provideCounterSettingsConfigProvider);
    this.provideCounterSettingsMapperProvider = DoubleCheck.provider((Provider) counterSettingsMapperProvider);
    // The counter settings storage factory is built here so the adapter factory on the next line
    // can wrap it.
    this.provideCounterSettingsStorageFactoryProvider = CounterSettingsModule_ProvideCounterSettingsStorageFactoryFactory.create(counterSettingsModuleParam, provideContextProvider, provideCounterSettingsMapperProvider);
    this.provideCounterSettingsStorageAdapterFactoryProvider = CounterSettingsModule_ProvideCounterSettingsStorageAdapterFactoryFactory.create(counterSettingsModuleParam, provideCounterSettingsStorageFactoryProvider, eventBusProvider);
    // The counter adapter factory needs the counter storage factory, the event bus and the counter
    // settings adapter factory, so 677 and 682 must be assigned before this line.
    this.provideCounterStorageAdapterFactoryProvider = CounterStorageModule_ProvideCounterStorageAdapterFactoryFactory.create(counterStorageModuleParam, provideCounterStorageFactoryProvider, eventBusProvider, provideCounterSettingsStorageAdapterFactoryProvider);
    // One memoized RepositoryProvider of counter adapters; 685 and 687 derive the counter storage
    // and counter settings views from it through the module.
    this.provideCounterStorageAdapterProvider = DoubleCheck.provider(CounterModule_ProvideCounterStorageAdapterProviderFactory.create(counterModuleParam, provideAccountManagerProvider, provideCounterStorageAdapterFactoryProvider));
    this.provideCounterStorageProvider = CounterModule_ProvideCounterStorageProviderFactory.create(counterModuleParam, provideCounterStorageAdapterProvider);
    this.saveCounterStateUseCaseProvider = SaveCounterStateUseCase_Factory.create(provideCoroutineContextProvider, provideCounterStorageProvider);
    this.provideCounterSettingsStorageProvider = CounterModule_ProvideCounterSettingsStorageProviderFactory.create(counterModuleParam, provideCounterStorageAdapterProvider);
    this.saveCounterSettingsUseCaseProvider = SaveCounterSettingsUseCase_Factory.create(provideCoroutineContextProvider, provideCounterSettingsStorageProvider);
    // SetFactory calls the six providers on each get(); the (6, 0) arguments are six single
    // providers and no collection providers. The save batch provider is unscoped, so each new
    // batch use case receives a freshly built set.
    this.setOfIUseCaseOfSaveSettingsParamsAndResultOfUnitAndProvider = (Provider) SetFactory.builder(6, 0).addProvider(saveGroupsUseCaseProvider).addProvider(saveAccountSettingsUseCaseProvider).addProvider(saveScanSettingsUseCaseProvider).addProvider(saveAgreementSettingsUseCaseProvider).addProvider(saveCounterStateUseCaseProvider).addProvider(saveCounterSettingsUseCaseProvider).build();
    this.saveSettingsBatchUseCaseProvider = SaveSettingsBatchUseCase_Factory.create(provideCoroutineContextProvider, setOfIUseCaseOfSaveSettingsParamsAndResultOfUnitAndProvider);
    // The settings sync pairs the settings loader with the save batch; both raw casts pass
    // implementation providers into interface slots.
    this.syncSettingsUseCaseImplProvider = SyncSettingsUseCaseImpl_Factory.create(provideCoroutineContextProvider, (Provider) loadSettingsUseCaseImplProvider, (Provider) saveSettingsBatchUseCaseProvider);
    // SingleCheck turns the per-get implementation into one shared instance for
    // syncSettingsUseCase() and the sync set at 745.
    this.bindSyncSettingsUseCaseProvider = SingleCheck.provider((Provider) syncSettingsUseCaseImplProvider);
    // Location and printer services are memoized from the Application; each has two accessors that
    // return the same cached object.
    this.provideLocationProvider = DoubleCheck.provider(AppModule_ProvideLocationProviderFactory.create(applicationProvider));
    this.providePrintersManagerProvider = DoubleCheck.provider(AppModule_ProvidePrintersManagerFactory.create(applicationProvider));
    this.provideScanServiceProvider = CloudServicesModule_ProvideScanServiceFactory.create(provideCloudServicesApiProvider);
    // Single offline scan sync uses the shared repository scope, the scan service and the event
    // bus; the plural use case at 698 wraps it.
    this.syncOfflineScanUseCaseImplProvider = SyncOfflineScanUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, provideScanServiceProvider, eventBusProvider);
    // The change handler is shared by offline scan sync and both cache version steps in
    // initialize2.
    this.provideSyncWithCloudStateChangeHandlerProvider = SingleCheck.provider(SyncWithCloudModule_Companion_ProvideSyncWithCloudStateChangeHandlerFactory.create(eventBusProvider, provideCoroutineContextProvider));
    this.syncOfflineScansUseCaseImplProvider = SyncOfflineScansUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, (Provider) syncOfflineScanUseCaseImplProvider, provideSyncWithCloudStateChangeHandlerProvider);
    this.provideReferenceServiceProvider = CloudServicesModule_ProvideReferenceServiceFactory.create(provideCloudServicesApiProvider);
    // Unscoped String-keyed factory for resources scopes, built from Context alone.
    this.provideAccountRepositoryScopeProvider2 = ResourcesRepositoryScopeModule_ProvideAccountRepositoryScopeFactory.create(resourcesRepositoryScopeModuleParam, provideContextProvider);
    // Memoized resources RepositoryProvider; the resource sync on the next line and the sound use
    // case at 756 share it.
    this.provideResourcesRepositoryScopeProvider = DoubleCheck.provider(ResourcesRepositoryScopeModule_ProvideResourcesRepositoryScopeProviderFactory.create(resourcesRepositoryScopeModuleParam, provideAccountManagerProvider, provideAccountRepositoryScopeProvider2));
    this.syncResourcesUseCaseImplProvider = SyncResourcesUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideReferenceServiceProvider, provideResourcesRepositoryScopeProvider);
    // The user settings chain mirrors the account one, including the event bus passed to its
    // adapter factory at 707.
    this.provideUserSettingsConfigProvider = DoubleCheck.provider(UserSettingsModule_ProvideUserSettingsConfigFactory.create(userSettingsModuleParam));
    this.userSettingsMapperProvider = UserSettingsMapper_Factory.create(provideUserSettingsConfigProvider);
    this.provideUserSettingsMapperProvider = DoubleCheck.provider((Provider) userSettingsMapperProvider);
    this.provideUserSettingsStorageFactoryProvider = UserSettingsModule_ProvideUserSettingsStorageFactoryFactory.create(userSettingsModuleParam, provideContextProvider, provideUserSettingsMapperProvider);
    this.provideUserSettingsStorageAdapterFactoryProvider = UserSettingsModule_ProvideUserSettingsStorageAdapterFactoryFactory.create(userSettingsModuleParam, provideUserSettingsStorageFactoryProvider, eventBusProvider);
    this.provideUserSettingsStorageProvider = DoubleCheck.provider(UserSettingsModule_ProvideUserSettingsStorageProviderFactory.create(userSettingsModuleParam, provideAccountManagerProvider, provideUserSettingsStorageAdapterFactoryProvider));
    // Both settings getters are cached by SingleCheck; the cache version loader and the screening
    // sync reuse these instances.
    this.getUserSettingsUseCaseProvider = SingleCheck.provider(GetUserSettingsUseCase_Factory.create(provideUserSettingsStorageProvider));
    this.getAccountSettingsUseCaseProvider = SingleCheck.provider(GetAccountSettingsUseCase_Factory.create(provideAccountSettingsStorageProvider));
    // The cache version loader reads from the reference service and gates on account settings
    // through the shared getter.
    this.loadCacheVersionsUseCaseImplProvider = LoadCacheVersionsUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideReferenceServiceProvider, getAccountSettingsUseCaseProvider);
    // The module wraps the loader with the user settings getter; the cache version sync at 744
    // only sees this wrapped use case.
    this.provideLoadCacheVersionsUseCaseProvider = SyncCacheVersionsModule_Companion_ProvideLoadCacheVersionsUseCaseFactory.create(provideCoroutineContextProvider, getUserSettingsUseCaseProvider, (Provider) loadCacheVersionsUseCaseImplProvider);
    // Tags, alerts, zip codes and group records each get a loader over the reference service and
    // savers over the repository scope, combined into one sync use case per key.
    this.loadTagsUseCaseImplProvider = LoadTagsUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideReferenceServiceProvider);
    this.saveTagsUseCaseImplProvider = SaveTagsUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider);
    this.syncTagsUseCaseImplProvider = SyncTagsUseCaseImpl_Factory.create(provideCoroutineContextProvider, (Provider) loadTagsUseCaseImplProvider, (Provider) saveTagsUseCaseImplProvider);
    this.loadAlertsUseCaseImplProvider = LoadAlertsUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideReferenceServiceProvider);
    this.saveAlertsUseCaseImplProvider = SaveAlertsUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider);
    this.removeAlertsUseCaseImplProvider = RemoveAlertsUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider);
    // The alerts sync is the only one with a third step, a remover working on the shared
    // repository scope.
    this.syncAlertsUseCaseImplProvider = SyncAlertsUseCaseImpl_Factory.create(provideCoroutineContextProvider, (Provider) loadAlertsUseCaseImplProvider, (Provider) saveAlertsUseCaseImplProvider, (Provider) removeAlertsUseCaseImplProvider);
    this.loadZipCodesUseCaseImplProvider = LoadZipCodesUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideReferenceServiceProvider);
    this.saveZipCodesUseCaseImplProvider = SaveZipCodesUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider);
    this.syncZipCodesUseCaseImplProvider = SyncZipCodesUseCaseImpl_Factory.create(provideCoroutineContextProvider, (Provider) loadZipCodesUseCaseImplProvider, (Provider) saveZipCodesUseCaseImplProvider);
    // Only the group records loader is built here; initialize2 creates its saver and sync, so it
    // depends on this field being set first.
    this.loadGroupRecordsUseCaseImplProvider = LoadGroupRecordsUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideReferenceServiceProvider);
  }

  // Continues wiring from where initialize stopped; every field it reads, such as
  // provideCoroutineContextProvider or provideRepositoryScopeProvider, was assigned there.
  @SuppressWarnings("unchecked")
  private void initialize2(final ScanSettingsModule scanSettingsModuleParam,
      final UserSettingsModule userSettingsModuleParam,
      final AgreementSettingsModule agreementSettingsModuleParam,
      final AccountSettingsModule accountSettingsModuleParam,
      final RepositoryScopeModule repositoryScopeModuleParam,
      final RepositoryModule repositoryModuleParam,
      final ResourcesRepositoryScopeModule resourcesRepositoryScopeModuleParam,
      final CounterModule counterModuleParam, final CounterStorageModule counterStorageModuleParam,
      final CounterSettingsModule counterSettingsModuleParam,
      final HttpClientApi httpClientApiParam, final EventBusApi eventBusApiParam,
      final Application applicationParam) {
    // Completes the group records trio begun by the loader at 723.
    this.saveGroupRecordsUseCaseImplProvider = SaveGroupRecordsUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider);
    this.syncGroupRecordsUseCaseImplProvider = SyncGroupRecordsUseCaseImpl_Factory.create(provideCoroutineContextProvider, (Provider) loadGroupRecordsUseCaseImplProvider, (Provider) saveGroupRecordsUseCaseImplProvider);
    // Cached by SingleCheck so the screening entry in the map below and
    // syncScreeningSubscriptions() hold one object.
    this.syncScreeningServicesUseCaseImplProvider = SingleCheck.provider(SyncScreeningServicesUseCaseImpl_Factory.create(provideCoroutineContextProvider, getAccountSettingsUseCaseProvider));
    // Five keys, each mapped through a raw cast to a sync implementation provider; except for the
    // screening entry the values are unscoped, so each map resolution builds new sync use cases.
    this.mapOfCacheKeyAndUseCaseProvider = MapFactory.<CacheKey, SyncWithCloud.UseCase>builder(5).put(CacheKey.TAGS, (Provider) syncTagsUseCaseImplProvider).put(CacheKey.ALERTS, (Provider) syncAlertsUseCaseImplProvider).put(CacheKey.ZIP_CODES, (Provider) syncZipCodesUseCaseImplProvider).put(CacheKey.GROUP_RECORDS, (Provider) syncGroupRecordsUseCaseImplProvider).put(CacheKey.SCREENING_SERVICES, (Provider) syncScreeningServicesUseCaseImplProvider).build();
    // Derives the per-key save use cases from the sync map, the coroutine context and the account
    // settings storage provider.
    this.providesSaveCacheVersionsUseCasesProvider = SyncCacheVersionsModule_Companion_ProvidesSaveCacheVersionsUseCasesFactory.create(mapOfCacheKeyAndUseCaseProvider, provideCoroutineContextProvider, provideAccountSettingsStorageProvider);
    // The batch saver runs the per-key save map and reports through the shared change handler.
    this.saveCacheVersionsBatchUseCaseProvider = SaveCacheVersionsBatchUseCase_Factory.create(provideCoroutineContextProvider, providesSaveCacheVersionsUseCasesProvider, provideSyncWithCloudStateChangeHandlerProvider);
    // Cache version sync loads versions through the wrapped loader, then saves them through the
    // batch saver; both report to the same change handler.
    this.syncCacheVersionsUseCaseImplProvider = SyncCacheVersionsUseCaseImpl_Factory.create(provideCoroutineContextProvider, provideLoadCacheVersionsUseCaseProvider, (Provider) saveCacheVersionsBatchUseCaseProvider, provideSyncWithCloudStateChangeHandlerProvider);
    // SetFactory (3, 0) collects three single providers; only the settings entry is memoized, so
    // resources and cache version sync instances are new each time the set is built.
    this.setOfUseCaseProvider = SetFactory.<SyncWithCloud.UseCase>builder(3, 0).addProvider(bindSyncSettingsUseCaseProvider).addProvider(syncResourcesUseCaseImplProvider).addProvider(syncCacheVersionsUseCaseImplProvider).build();
    // The top-level sync combines the offline scans sync with the set above; SingleCheck keeps the
    // first instance built, which syncUseCase() returns thereafter.
    this.provideSyncWithCloudUseCaseProvider = SingleCheck.provider(SyncWithCloudModule_Companion_ProvideSyncWithCloudUseCaseFactory.create((Provider) syncOfflineScansUseCaseImplProvider, provideCoroutineContextProvider, setOfUseCaseProvider));
    // The create-agreement use case is shared by the generate and create-signed use cases, so it
    // must be assigned before 748 and 758.
    this.provideCreateAgreementUseCaseProvider = SingleCheck.provider(AgreementUseCasesModule_ProvideCreateAgreementUseCaseFactory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider));
    this.provideGenerateAgreementUseCaseProvider = SingleCheck.provider(AgreementUseCasesModule_ProvideGenerateAgreementUseCaseFactory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, provideAgreementSettingsStorageProvider, provideCreateAgreementUseCaseProvider));
    // The memoized CloudWatchDog is given to every attach, find, load and delete use case below.
    this.provideCloudWatchDogProvider = DoubleCheck.provider(AppModule_ProvideCloudWatchDogFactory.create(applicationProvider));
    // Unscoped attachment service over the shared cloud API; each consuming use case captures this
    // same provider.
    this.provideAttachmentServiceProvider = CloudServicesModule_ProvideAttachmentServiceFactory.create(provideCloudServicesApiProvider);
    // Finding a person photo combines the watchdog, attachment service and repository scope; the
    // legacy finder at 754 reuses this instance.
    this.provideFindPersonPhotoUseCaseProvider = SingleCheck.provider(PersonPhotoUseCasesModule_ProvideFindPersonPhotoUseCaseFactory.create(provideCoroutineContextProvider, provideCloudWatchDogProvider, provideAttachmentServiceProvider, provideRepositoryScopeProvider));
    // The attachment factory is memoized and built from Context, the shared bitmap decoder and an
    // exception handler from its own factory call, since nothing here caches that handler.
    this.provideAttachmentFactoryProvider = DoubleCheck.provider(AppModuleBinding_Companion_ProvideAttachmentFactoryFactory.create(provideContextProvider, provideBitmapDecoderProvider, AppModule_ProvideCoroutineExceptionHandlerFactory.create()));
    // The create-photo use case must be set before 754, 763 and 765, which all take it.
    this.provideCreatePersonPhotoUseCaseProvider = SingleCheck.provider(PersonPhotoUseCasesModule_ProvideCreatePersonPhotoUseCaseFactory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, provideAttachmentFactoryProvider));
    this.provideFindPersonPhotoLegacyUseCaseProvider = SingleCheck.provider(PersonPhotoUseCasesModule_ProvideFindPersonPhotoLegacyUseCaseFactory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, provideFindPersonPhotoUseCaseProvider, provideCreatePersonPhotoUseCaseProvider));
    this.provideMediaServiceProvider = DoubleCheck.provider(AppModule_ProvideMediaServiceFactory.create());
    // Sound playback reads the shared resources scope; the media service is cast through a raw
    // Provider into its interface slot.
    this.playResourceSoundUseCaseProvider = SingleCheck.provider(PlayResourceSoundUseCase_Factory.create(provideResourcesRepositoryScopeProvider, (Provider) provideMediaServiceProvider));
    // History storage comes straight from the Application and is memoized;
    // historyStorageProvider() returns it.
    this.provideHistoryStorageProvider = DoubleCheck.provider(AppModule_ProvideHistoryStorageProviderFactory.create(applicationProvider));
    // Signed agreements reuse the create-agreement use case and the attachment factory; 760 and
    // 761 depend on this line.
    this.provideCreateSignedAgreementUseCaseProvider = SingleCheck.provider(AgreementUseCasesModule_ProvideCreateSignedAgreementUseCaseFactory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, provideCreateAgreementUseCaseProvider, provideAttachmentFactoryProvider));
    this.provideAttachAgreementToScanUseCaseProvider = SingleCheck.provider(AgreementUseCasesModule_ProvideAttachAgreementToScanUseCaseFactory.create(provideCoroutineContextProvider, provideCloudWatchDogProvider, provideAttachmentServiceProvider, provideRepositoryScopeProvider));
    // The legacy attach path composes the signed-agreement creator with the attach use case from
    // 759, so both must be built first.
    this.provideAttachAgreementToScanLegacyUseCaseProvider = SingleCheck.provider(AgreementUseCasesModule_ProvideAttachAgreementToScanLegacyUseCaseFactory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, provideCreateSignedAgreementUseCaseProvider, provideAttachAgreementToScanUseCaseProvider));
    this.provideLoadAgreementUseCaseProvider = SingleCheck.provider(AgreementUseCasesModule_ProvideLoadAgreementUseCaseFactory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, provideCloudWatchDogProvider, provideAttachmentServiceProvider, provideCreateSignedAgreementUseCaseProvider));
    this.provideAttachPersonPhotoToScanUseCaseProvider = SingleCheck.provider(PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanUseCaseFactory.create(provideCoroutineContextProvider, provideCloudWatchDogProvider, provideAttachmentServiceProvider, provideRepositoryScopeProvider));
    // The legacy photo attach mirrors the agreement case: the create-photo use case plus the
    // attach use case from 762.
    this.provideAttachPersonPhotoToScanLegacyUseCaseProvider = SingleCheck.provider(PersonPhotoUseCasesModule_ProvideAttachPersonPhotoToScanLegacyUseCaseFactory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, provideCreatePersonPhotoUseCaseProvider, provideAttachPersonPhotoToScanUseCaseProvider));
    this.provideDeletePersonPhotoUseCaseProvider = SingleCheck.provider(PersonPhotoUseCasesModule_ProvideDeletePersonPhotoUseCaseFactory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, provideCloudWatchDogProvider, provideAttachmentServiceProvider));
    this.provideLoadPersonPhotoUseCaseProvider = SingleCheck.provider(PersonPhotoUseCasesModule_ProvideLoadPersonPhotoUseCaseFactory.create(provideCoroutineContextProvider, provideRepositoryScopeProvider, provideCloudWatchDogProvider, provideAttachmentServiceProvider, provideCreatePersonPhotoUseCaseProvider));
    // Scan parser and network manager are both memoized from the Application and are the last
    // providers wired.
    this.provideScanParserProvider = DoubleCheck.provider(AppModule_ProvideScanParserFactory.create(applicationProvider));
    this.provideNetworkManagerProvider = DoubleCheck.provider(AppModule_ProvideNetworkManagerFactory.create(applicationProvider));
  }

  @Override
  public CloudServicesConfig cloudServicesConfig() {
    // Returns the one config cached by DoubleCheck, the same instance that every other consumer
    // receives.
    return provideCloudServicesConfigProvider.get();
  }

  @Override
  public ScanSettingsConfig scanSettingsConfig() {
    // Returns the same memoized config that the scan settings mapper was built with.
    return provideScanSettingsConfigProvider.get();
  }

  @Override
  public BitmapDecoder bitmapDecoder() {
    return provideBitmapDecoderProvider.get();
  }

  @Override
  public ScanParserConfig scanParserConfig() {
    // Calls the module method directly with no cached state, so each call yields whatever the
    // module returns then.
    return AppModule_ProvideScanParserConfigFactory.provideScanParserConfig();
  }

  @Override
  public HistoryService historyService() {
    // Each call builds the history service from the shared cloud API; the service object itself is
    // not cached here.
    return CloudServicesModule_ProvideHistoryServiceFactory.provideHistoryService(provideCloudServicesApiProvider.get());
  }

  @Override
  public CustomerService customerService() {
    // Same pattern as historyService(): a per-call service over one shared API.
    return CloudServicesModule_ProvideCustomerServiceFactory.provideCustomerService(provideCloudServicesApiProvider.get());
  }

  @Override
  public GlobalSettingsStorage globalSettingsStorage() {
    // Always the single adapter created through the DoubleCheck at 634.
    return provideGlobalSettingsStorageProvider.get();
  }

  @Override
  public SyncSettingsUseCase syncSettingsUseCase() {
    // The SingleCheck-cached settings sync, identical to the one inside the top-level sync set.
    return bindSyncSettingsUseCaseProvider.get();
  }

  @Override
  public AccountService accountService() {
    // Built per call, independent of the account service provider captured by the settings loader.
    return CloudServicesModule_ProvideAccountServiceFactory.provideAccountService(provideCloudServicesApiProvider.get());
  }

  @Override
  public LocationService locationProvider() {
    // Shares its cached object with locationService().
    return provideLocationProvider.get();
  }

  @Override
  public RepositoryProvider<CounterSettingsStorage> counterSettingsStorageProvider() {
    // Calls the module each time with the shared counter adapter provider, so every result is
    // backed by the same adapters even though the wrapper is not cached here.
    return CounterModule_ProvideCounterSettingsStorageProviderFactory.provideCounterSettingsStorageProvider(counterModule, provideCounterStorageAdapterProvider.get());
  }

  @Override
  public PrintersManager printersManager() {
    // Shares its cached object with printerManager().
    return providePrintersManagerProvider.get();
  }

  @Override
  public SyncWithCloud.UseCase syncUseCase() {
    // The top-level sync cached at 746, combining offline scans with the three other sync steps.
    return provideSyncWithCloudUseCaseProvider.get();
  }

  @Override
  public GenerateAgreementUseCase generateAgreement() {
    // Cached by SingleCheck; its create-agreement dependency is the same one used by the
    // signed-agreement path.
    return provideGenerateAgreementUseCaseProvider.get();
  }

  @Override
  public FindPersonPhotoLegacyUseCase findPersonPhotoLegacy() {
    // The cached legacy finder, built on the shared find and create photo use cases.
    return provideFindPersonPhotoLegacyUseCaseProvider.get();
  }

  @Override
  public PlayResourceSoundUseCase playResourceSoundUseCase() {
    // Cached by SingleCheck on first call; it reads from the shared resources repository scope.
    return playResourceSoundUseCaseProvider.get();
  }

  @Override
  public ReferenceService referenceService() {
    // Built per call from the shared API; the sync loaders hold their own provider to it.
    return CloudServicesModule_ProvideReferenceServiceFactory.provideReferenceService(provideCloudServicesApiProvider.get());
  }

  @Override
  public RepositoryProvider<AgreementSettingsStorage> agreementSettingsStorageProvider() {
    // The memoized agreement settings RepositoryProvider, also used by the generate-agreement use
    // case.
    return provideAgreementSettingsStorageProvider.get();
  }

  @Override
  public CounterService counterService() {
    // Per-call service over the shared cloud API; nothing else in this graph consumes it.
    return CloudServicesModule_ProvideCounterServiceFactory.provideCounterService(provideCloudServicesApiProvider.get());
  }

  @Override
  public RepositoryProvider<CounterStorage> counterStorageProvider() {
    // Per call, like counterSettingsStorageProvider(), over the same cached counter adapter
    // provider.
    return CounterModule_ProvideCounterStorageProviderFactory.provideCounterStorageProvider(counterModule, provideCounterStorageAdapterProvider.get());
  }

  @Override
  public PrintersManager printerManager() {
    // Returns the same memoized PrintersManager as printersManager().
    return providePrintersManagerProvider.get();
  }

  @Override
  public ScanService scanService() {
    // Per-call scan service; the offline scan sync holds its own unscoped provider of this
    // service.
    return CloudServicesModule_ProvideScanServiceFactory.provideScanService(provideCloudServicesApiProvider.get());
  }

  @Override
  public AttachmentService attachmentService() {
    // Per-call attachment service; the photo and agreement use cases capture the provider at 750
    // instead.
    return CloudServicesModule_ProvideAttachmentServiceFactory.provideAttachmentService(provideCloudServicesApiProvider.get());
  }

  @Override
  public CloudWatchDog cloudWatchDog() {
    // The memoized watchdog shared with every attachment-related use case.
    return provideCloudWatchDogProvider.get();
  }

  @Override
  public AttachmentFactory attachmentFactory() {
    // The memoized attachment factory, also used by photo and signed-agreement creation.
    return provideAttachmentFactoryProvider.get();
  }

  @Override
  public RepositoryProvider<HistoryStorage> historyStorageProvider() {
    // The memoized history storage provider built from the Application.
    return provideHistoryStorageProvider.get();
  }

  @Override
  public RepositoryProvider<ScanSettingsStorage> scanSettingsStorageProvider() {
    // The memoized scan settings RepositoryProvider, the same one the scan settings saver writes
    // through.
    return provideScanSettingsStorageProvider.get();
  }

  @Override
  public RepositoryProvider<RepositoryScope> repositoryScopeProvider() {
    // The shared repository scope provider from 654, the same object every repository-backed use
    // case reads.
    return provideRepositoryScopeProvider.get();
  }

  @Override
  public AccountContext.Provider accountContextProvider() {
    // The memoized account context provider, which also feeds the coroutine context.
    return provideAccountContextProvider.get();
  }

  @Override
  public SyncScreeningSubscriptionsUseCase syncScreeningSubscriptions() {
    // The SingleCheck screening instance, returned under its SyncScreeningSubscriptionsUseCase
    // type.
    return syncScreeningServicesUseCaseImplProvider.get();
  }

  @Override
  public AttachAgreementToScanLegacyUseCase attachAgreementToScan() {
    // Exposes the legacy composition, not the plain attach use case, under this accessor.
    return provideAttachAgreementToScanLegacyUseCaseProvider.get();
  }

  @Override
  public LoadAgreementUseCase loadAgreement() {
    // Cached load-agreement use case, which can fall back on the shared signed-agreement creator
    // it captures.
    return provideLoadAgreementUseCaseProvider.get();
  }

  @Override
  public AttachPersonPhotoToScanLegacyUseCase attachPersonPhotoToScan() {
    // Exposes the legacy photo attach composition under this accessor.
    return provideAttachPersonPhotoToScanLegacyUseCaseProvider.get();
  }

  @Override
  public DeletePersonPhotoUseCase deletePersonPhoto() {
    // Cached delete use case using the watchdog, attachment service and repository scope.
    return provideDeletePersonPhotoUseCaseProvider.get();
  }

  @Override
  public LoadPersonPhotoUseCase loadPersonPhotoUseCase() {
    // Cached load use case that also captures the shared create-photo use case.
    return provideLoadPersonPhotoUseCaseProvider.get();
  }

  @Override
  public CloudService cloudService() {
    // Per-call cloud service over the one memoized CloudServicesApi.
    return CloudServicesModule_ProvideCloudServiceFactory.provideCloudService(provideCloudServicesApiProvider.get());
  }

  @Override
  public RepositoryProvider<AccountSettingsStorage> accountSettingsStorage() {
    // Returns the same RepositoryProvider as accountSettingsStorageProvider().
    return provideAccountSettingsStorageProvider.get();
  }

  @Override
  public EventBus eventBus() {
    // Asks the EventBusApi on every call; checkNotNullFromComponent throws a NullPointerException
    // if it returns null.
    return Preconditions.checkNotNullFromComponent(eventBusApi.eventBus());
  }

  @Override
  public RepositoryProvider<AccountSettingsStorage> accountSettingsStorageProvider() {
    // Same instance as accountSettingsStorage().
    return provideAccountSettingsStorageProvider.get();
  }

  @Override
  public ScanParser scanParser() {
    // The memoized scan parser from the Application.
    return provideScanParserProvider.get();
  }

  @Override
  public LocationService locationService() {
    // Same cached instance as locationProvider().
    return provideLocationProvider.get();
  }

  @Override
  public Context context() {
    // Calls the module directly with the stored application, bypassing the unscoped provider at
    // 328 but applying the same function.
    return AppModule_ProvideContextFactory.provideContext(application);
  }

  @Override
  public OkHttpClient httpClient() {
    // Delegates to the HttpClientApi on every call and throws if it returns null; the client is
    // not cached here.
    return Preconditions.checkNotNullFromComponent(httpClientApi.httpClient());
  }

  @Override
  public NetworkManager networkManager() {
    // The memoized network manager, the last provider wired in initialize2.
    return provideNetworkManagerProvider.get();
  }

  @Override
  public Application application() {
    // Returns the exact Application handed to Factory.create.
    return application;
  }

  @Override
  public AccountManager accountManager() {
    // The memoized AccountManager that every RepositoryProvider in this graph was built with.
    return provideAccountManagerProvider.get();
  }

  @Override
  public RepositoryProvider<UserSettingsStorage> userSettingsStorageProvider() {
    // The memoized user settings RepositoryProvider, also read by the user settings getter.
    return provideUserSettingsStorageProvider.get();
  }

  @Override
  public void inject(App app) {
    // Delegates to injectApp; the returned App is ignored because injection mutates the instance
    // passed in.
    injectApp(app);
  }

  private App injectApp(App instance) {
    // Builds a new seventeen-entry map on each injection, every value being this component, and
    // hands it to the App's dependencies store.
    App_MembersInjector.injectDependenciesStore(instance, mapOfClassOfAndApiDependencies());
    return instance;
  }

  // The only creator of components; each create call produces an independent graph with its own
  // memoized instances.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application applicationParam, HttpClientApi httpClientApiParam,
        EventBusApi eventBusApiParam) {
      // All three caller inputs are null-checked up front, so a missing one fails here rather than
      // on first use deep inside the graph.
      Preconditions.checkNotNull(applicationParam);
      Preconditions.checkNotNull(httpClientApiParam);
      Preconditions.checkNotNull(eventBusApiParam);
      // Every module is created fresh with its no-argument constructor, so modules are never
      // shared between two components.
      return new DaggerAppComponent(new ScanSettingsModule(), new UserSettingsModule(), new AgreementSettingsModule(), new AccountSettingsModule(), new RepositoryScopeModule(), new RepositoryModule(), new ResourcesRepositoryScopeModule(), new CounterModule(), new CounterStorageModule(), new CounterSettingsModule(), httpClientApiParam, eventBusApiParam, applicationParam);
    }
  }

  // Adapts the EventBusApi to Provider<EventBus> without caching, so each get() reflects the API's
  // current answer.
  private static class EventBusProvider implements Provider<EventBus> {
    private final EventBusApi eventBusApi;

    EventBusProvider(EventBusApi eventBusApi) {
      this.eventBusApi = eventBusApi;
    }

    @Override
    public EventBus get() {
      // Fails with a NullPointerException when the API returns null, which surfaces in whichever
      // provider resolved the bus.
      return Preconditions.checkNotNullFromComponent(eventBusApi.eventBus());
    }
  }
}
