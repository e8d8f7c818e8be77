/*
 * Builds the cloud-service object graph from one CloudServicesDependencies and hands out the eight
 * domain services (account, counter, customer, history, attachment, cloud, reference, scan).
 * Factory.create checks the dependencies and calls the private constructor, which runs initialize
 * once to link javax.inject providers into a chain. The chain goes from the outside dependencies
 * to Moshi adapters, one Moshi, one Retrofit, per-area gateways, response mappers and the service
 * implementations. No adapter, mapper, gateway or service is built inside initialize; each appears
 * only when some get() first reaches it. Every service and the shared CloudClientImpl sit behind
 * DoubleCheck, so each is built once per component instance and then reused.
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.Collection;
import java.util.Set;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.CloudClientImpl;
import net.wellenix.android.vsonline.data.vscloud.CloudClientImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.base.AccountGateway;
import net.wellenix.android.vsonline.data.vscloud.base.AttachmentGateway;
import net.wellenix.android.vsonline.data.vscloud.base.CloudGateway;
import net.wellenix.android.vsonline.data.vscloud.base.CounterGateway;
import net.wellenix.android.vsonline.data.vscloud.base.CustomerGateway;
import net.wellenix.android.vsonline.data.vscloud.base.HistoryGateway;
import net.wellenix.android.vsonline.data.vscloud.base.ReferenceGateway;
import net.wellenix.android.vsonline.data.vscloud.base.ScanGateway;
import net.wellenix.android.vsonline.data.vscloud.mappers.CounterResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.CounterResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.HistoryResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.HistoryResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.StateResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.StateResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.attachment.CardAgreementResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.attachment.CardPhotoResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CardResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CardResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CardResponseNotificationMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CardResponseNotificationMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CreateCardRequestMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CreateCardResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CreateCardResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CreateEmptyCardRequestMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CreateEmptyCardResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.CreateEmptyCardResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.SyncCardRequestMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.SyncCardRequestMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.SyncCardResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.UpdateCardRequestMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.UploadCardRequestMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.UploadCardResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.card.UploadCardResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.CreateDeviceRequestMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.CreateDeviceResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.DictionariesResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.SignInResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.SignInResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.SignUpRequestMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.SignUpResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.customer.SignUpResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.AlertListToNotification;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.AlertListToNotification_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.AlertToEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.CardToGroupEntity_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.CardToScanEntity_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.DeviceLocationToEntity_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.GroupIdRecordToEntity_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.GroupToEntity_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.MultiScanAlertToNotification_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.SettingsToAgreementSettings_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.SettingsToGlobalCounterSettings_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.SettingsToScanSettings;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.SettingsToScanSettings_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.SoundToEntity_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.StatisticsToGlobalCounter_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.TagToEntity_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.pojo.WarningToNotification_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.AlertsResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.AlertsResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.CheckHashesRequestMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.CheckHashesResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.GroupIdsResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.GroupIdsResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.GroupResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.GroupResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.ResourceResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.ResourceResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.TagResponseMapperImpl;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.TagResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.mappers.reference.ZipCodesResponseMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.model.Alert;
import net.wellenix.android.vsonline.data.vscloud.model.AlertListNotification;
import net.wellenix.android.vsonline.data.vscloud.model.Card;
import net.wellenix.android.vsonline.data.vscloud.model.DeviceLocation;
import net.wellenix.android.vsonline.data.vscloud.model.Group;
import net.wellenix.android.vsonline.data.vscloud.model.GroupIdRecord;
import net.wellenix.android.vsonline.data.vscloud.model.MultiScanNotification;
import net.wellenix.android.vsonline.data.vscloud.model.Settings;
import net.wellenix.android.vsonline.data.vscloud.model.Sound;
import net.wellenix.android.vsonline.data.vscloud.model.Statistics;
import net.wellenix.android.vsonline.data.vscloud.model.Tag;
import net.wellenix.android.vsonline.data.vscloud.model.Warning;
import net.wellenix.android.vsonline.data.vscloud.services.AccountServiceImpl;
import net.wellenix.android.vsonline.data.vscloud.services.AccountServiceImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.services.AttachmentServiceImpl;
import net.wellenix.android.vsonline.data.vscloud.services.AttachmentServiceImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.services.CloudServiceImpl;
import net.wellenix.android.vsonline.data.vscloud.services.CloudServiceImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.services.CounterServiceImpl;
import net.wellenix.android.vsonline.data.vscloud.services.CounterServiceImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.services.CustomerServiceImpl;
import net.wellenix.android.vsonline.data.vscloud.services.CustomerServiceImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.services.HistoryServiceImpl;
import net.wellenix.android.vsonline.data.vscloud.services.HistoryServiceImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.services.ReferenceServiceImpl;
import net.wellenix.android.vsonline.data.vscloud.services.ReferenceServiceImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.services.ScanServiceImpl;
import net.wellenix.android.vsonline.data.vscloud.services.ScanServiceImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.ByteArrayStringAdapter;
import net.wellenix.android.vsonline.data.vscloud.util.ByteArrayStringAdapter_Factory_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.CloudRequestInterceptor;
import net.wellenix.android.vsonline.data.vscloud.util.CloudRequestInterceptor_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.ColorStringAdapter;
import net.wellenix.android.vsonline.data.vscloud.util.ColorStringAdapter_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeAdapter;
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeAdapter_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTCAdapter;
import net.wellenix.android.vsonline.data.vscloud.util.DateTimeUTCAdapter_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.NullOnEmptyConverterFactory;
import net.wellenix.android.vsonline.data.vscloud.util.NullOnEmptyConverterFactory_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.NullableIntegerAdapter;
import net.wellenix.android.vsonline.data.vscloud.util.NullableIntegerAdapter_Factory_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.NullableLongAdapter;
import net.wellenix.android.vsonline.data.vscloud.util.NullableLongAdapter_Factory_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.NullableStringAdapter;
import net.wellenix.android.vsonline.data.vscloud.util.NullableStringAdapter_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.TimestampUTCAdapter;
import net.wellenix.android.vsonline.data.vscloud.util.TimestampUTCAdapter_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.TokenGenerator;
import net.wellenix.android.vsonline.data.vscloud.util.UriStringAdapter;
import net.wellenix.android.vsonline.data.vscloud.util.UriStringAdapter_Factory;
import net.wellenix.android.vsonline.di.api.common.CloudServicesConfig;
import net.wellenix.android.vsonline.di.api.common.CloudServicesDependencies;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services.AccountGatewayModule_ProvideAccountGatewayFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services.AttachmentGatewayModule_ProvideAttachmentGatewayFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services.CloudGatewayModule_ProvideCloudGatewayFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services.CounterGatewayModule_ProvideCounterGatewayFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services.CustomerGatewayModule_ProvideCustomerGatewayFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services.HistoryGatewayModule_ProvideHistoryGatewayFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services.ReferenceGatewayModule_ProvideReferenceGatewayFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.services.ScanGatewayModule_ProvideScanGatewayFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util.MoshiModule_ProvideMoshiFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util.RetrofitModule_ProvideConvertersFactoriesFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util.RetrofitModule_ProvideRetrofitFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.vscloud.util.TokenGeneratorModule_ProvideBasicTokenGeneratorFactory;
import net.wellenix.android.vsonline.domain.api.NetworkManager;
import net.wellenix.android.vsonline.domain.api.parser.dto.AlertNotification;
import net.wellenix.android.vsonline.domain.api.parser.dto.MultiScanAlertNotification;
import net.wellenix.android.vsonline.domain.api.vscloud.dto.Resource;
import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AttachmentService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CloudService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.HistoryService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation;
import net.wellenix.android.vsonline.domain.scan.entity.AlertEntity;
import net.wellenix.android.vsonline.domain.scan.entity.AssignedGroupEntity;
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity;
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity;
import net.wellenix.android.vsonline.domain.scan.entity.TagEntity;
import net.wellenix.android.vsonline.domain.settings.AgreementSettings;
import net.wellenix.android.vsonline.domain.settings.CounterSettings;
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.ScanSettings;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsConfig;
import net.wellenix.android.vsonline.domain.util.BitmapDecoder;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes warnings come from initialize, where many providers are cast to raw
 * Provider so that a provider of an implementation type can be passed or wrapped where a provider
 * of an interface or DataMapper type is expected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCloudServicesComponent implements CloudServicesComponent {
  // Already wrapped in DoubleCheck where it is assigned, so accountService() reads this field
  // directly and there is no separate interface-typed wrapper as with most of the other services.
  private Provider<AccountServiceImpl> accountServiceImplProvider;

  // Unscoped, so every get() makes a new mapper; its only reader is the SingleCheck held in
  // bindAlertListToNotificationMapperProvider, which keeps the first one.
  private Provider<AlertListToNotification> alertListToNotificationProvider;

  private Provider<AlertsResponseMapperImpl> alertsResponseMapperImplProvider;

  // Unscoped factory for the attachment service; it is read only through
  // provideAttachmentServiceProvider, so one instance exists per component.
  private Provider<AttachmentServiceImpl> attachmentServiceImplProvider;

  // SingleCheck over alertListToNotificationProvider, typed as the DataMapper from
  // AlertListNotification to AlertNotification that CardResponseNotificationMapperImpl takes.
  private Provider<DataMapper<AlertListNotification, AlertNotification>> bindAlertListToNotificationMapperProvider;

  private Provider<DataMapper<Alert, AlertEntity>> bindAlertToEntityMapperProvider;

  private Provider<DataMapper<MultiScanNotification, MultiScanAlertNotification>> bindMultiScanAlertToNotificationMapperProvider;

  // DoubleCheck over referenceServiceImplProvider; referenceService() reads this field, so
  // reference lookups share one ReferenceServiceImpl.
  private Provider<ReferenceService> bindReferenceServiceProvider;

  private Provider<DataMapper<Warning, AlertNotification>> bindWarningToNotificationMapperProvider;

  // Not cached: each get() asks the dependencies object again. Two consumers read it: the
  // byte-array adapter factory and UriStringAdapter.
  private Provider<BitmapDecoder> bitmapDecoderProvider;

  private Provider<CardResponseMapperImpl> cardResponseMapperImplProvider;

  private Provider<CardResponseNotificationMapperImpl> cardResponseNotificationMapperImplProvider;

  // One CloudClientImpl per component, held by DoubleCheck and passed to all eight service
  // factories, so every service talks through the same client instance.
  private Provider<CloudClientImpl> cloudClientImplProvider;

  // Unscoped; it is read when the Retrofit provider first builds, and that provider is
  // DoubleCheck-wrapped.
  private Provider<CloudRequestInterceptor> cloudRequestInterceptorProvider;

  private Provider<CloudServiceImpl> cloudServiceImplProvider;

  // Not cached: each get() asks the dependencies object. Readers are CloudRequestInterceptor,
  // Retrofit, CloudClientImpl and SyncCardRequestMapperImpl.
  private Provider<CloudServicesConfig> cloudServicesConfigProvider;

  private Provider<ColorStringAdapter> colorStringAdapterProvider;

  // Read only by UriStringAdapter, together with the bitmap decoder.
  private Provider<Context> contextProvider;

  private Provider<CounterResponseMapperImpl> counterResponseMapperImplProvider;

  private Provider<CounterServiceImpl> counterServiceImplProvider;

  private Provider<CreateCardResponseMapperImpl> createCardResponseMapperImplProvider;

  private Provider<CreateEmptyCardResponseMapperImpl> createEmptyCardResponseMapperImplProvider;

  private Provider<CustomerServiceImpl> customerServiceImplProvider;

  private Provider<DateTimeAdapter> dateTimeAdapterProvider;

  private Provider<DateTimeUTCAdapter> dateTimeUTCAdapterProvider;

  // Provider of the ByteArrayStringAdapter.Factory, one of the three JsonAdapter.Factory members
  // of setOfJsonAdapterFactoryProvider.
  private Provider<ByteArrayStringAdapter.Factory> factoryProvider;

  // Provider of the NullableIntegerAdapter.Factory, the second member of
  // setOfJsonAdapterFactoryProvider.
  private Provider<NullableIntegerAdapter.Factory> factoryProvider2;

  // Provider of the NullableLongAdapter.Factory, the third member of
  // setOfJsonAdapterFactoryProvider.
  private Provider<NullableLongAdapter.Factory> factoryProvider3;

  private Provider<GlobalSettingsStorage> globalSettingsStorageProvider;

  private Provider<GroupIdsResponseMapperImpl> groupIdsResponseMapperImplProvider;

  private Provider<GroupResponseMapperImpl> groupResponseMapperImplProvider;

  private Provider<HistoryResponseMapperImpl> historyResponseMapperImplProvider;

  private Provider<HistoryServiceImpl> historyServiceImplProvider;

  // Passes the caller's OkHttpClient into Retrofit; this class never configures the client itself.
  private Provider<OkHttpClient> httpClientProvider;

  private Provider<NetworkManager> networkManagerProvider;

  private Provider<NullOnEmptyConverterFactory> nullOnEmptyConverterFactoryProvider;

  private Provider<NullableStringAdapter> nullableStringAdapterProvider;

  // Gateway providers are unscoped: each get() calls the module's provide method again with the
  // single Retrofit instance. They are read only while a DoubleCheck-wrapped service is being
  // built.
  private Provider<AccountGateway> provideAccountGatewayProvider;

  private Provider<AttachmentGateway> provideAttachmentGatewayProvider;

  private Provider<AttachmentService> provideAttachmentServiceProvider;

  // SingleCheck-held token generator, read only by the attachment service factory.
  private Provider<TokenGenerator> provideBasicTokenGeneratorProvider;

  private Provider<DataMapper<Card, GroupEntity>> provideCardToGroupEntityMapperProvider;

  private Provider<DataMapper<Card, ScanEntity>> provideCardToScanEntityMapperProvider;

  private Provider<CloudGateway> provideCloudGatewayProvider;

  // Unscoped; each get() asks RetrofitModule for the converter collection again, built from the
  // shared Moshi and the NullOnEmptyConverterFactory instance.
  private Provider<Collection<Converter.Factory>> provideConvertersFactoriesProvider;

  private Provider<CounterGateway> provideCounterGatewayProvider;

  private Provider<CounterService> provideCounterServiceProvider;

  private Provider<CustomerGateway> provideCustomerGatewayProvider;

  private Provider<CustomerService> provideCustomerServiceProvider;

  private Provider<DataMapper<DeviceLocation, LocationEntity>> provideDeviceLocationToEntityMapperProvider;

  private Provider<DataMapper<GroupIdRecord, AssignedGroupEntity>> provideGroupIdRecordToEntityMapperProvider;

  // One SingleCheck mapper from Group to GroupEntity, shared by StateResponseMapperImpl,
  // GroupResponseMapperImpl and AlertListToNotification.
  private Provider<DataMapper<Group, GroupEntity>> provideGroupToEntityMapperProvider;

  private Provider<HistoryGateway> provideHistoryGatewayProvider;

  private Provider<HistoryService> provideHistoryServiceProvider;

  // The single Moshi, built from both adapter sets on first get() and reused for every converter
  // collection.
  private Provider<Moshi> provideMoshiProvider;

  private Provider<ReferenceGateway> provideReferenceGatewayProvider;

  // The single Retrofit behind all eight gateway providers; it is built on first get() from
  // config, converters, the HTTP client and the request interceptor.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ScanGateway> provideScanGatewayProvider;

  private Provider<ScanService> provideScanServiceProvider;

  private Provider<DataMapper<Settings, AgreementSettings>> provideSettingsToAgreementSettingsMapperProvider;

  private Provider<DataMapper<Settings, CounterSettings>> provideSettingsToCounterSettingsMapperProvider;

  private Provider<DataMapper<Settings, ScanSettings>> provideSettingsToScanSettingsMapperProvider;

  private Provider<DataMapper<Sound, Resource>> provideSoundToEntityMapperProvider;

  // Shared by StateResponseMapperImpl, CounterResponseMapperImpl and CardResponseMapperImpl, so
  // all three map Statistics with the same SingleCheck instance.
  private Provider<DataMapper<Statistics, CounterMutation>> provideStatisticsToGlobalCounterMapperProvider;

  private Provider<DataMapper<Tag, TagEntity>> provideTagToEntityMapperProvider;

  private Provider<ReferenceServiceImpl> referenceServiceImplProvider;

  private Provider<ResourceResponseMapperImpl> resourceResponseMapperImplProvider;

  private Provider<ScanServiceImpl> scanServiceImplProvider;

  private Provider<ScanSettingsConfig> scanSettingsConfigProvider;

  // Set of three JsonAdapter.Factory objects for Moshi; each get() builds a new set by calling its
  // member providers, which are DoubleCheck-held, so the members repeat across sets.
  private Provider<Set<JsonAdapter.Factory>> setOfJsonAdapterFactoryProvider;

  // Set of six plain adapter objects for Moshi, typed as Object because they share no common type
  // here.
  private Provider<Set<Object>> setOfObjectProvider;

  // Unscoped factory that needs the scan settings config;
  // provideSettingsToScanSettingsMapperProvider wraps it in SingleCheck.
  private Provider<SettingsToScanSettings> settingsToScanSettingsProvider;

  private Provider<SignInResponseMapperImpl> signInResponseMapperImplProvider;

  private Provider<SignUpResponseMapperImpl> signUpResponseMapperImplProvider;

  private Provider<StateResponseMapperImpl> stateResponseMapperImplProvider;

  // Unscoped; it needs the cloud config, and the scan service factory is its only reader.
  private Provider<SyncCardRequestMapperImpl> syncCardRequestMapperImplProvider;

  private Provider<TagResponseMapperImpl> tagResponseMapperImplProvider;

  private Provider<TimestampUTCAdapter> timestampUTCAdapterProvider;

  private Provider<UploadCardResponseMapperImpl> uploadCardResponseMapperImplProvider;

  private Provider<UriStringAdapter> uriStringAdapterProvider;

  // Private, so the only way in is Factory.create, which has already rejected a null argument; the
  // constructor does no work beyond linking providers.
  private DaggerCloudServicesComponent(CloudServicesDependencies cloudServicesDependenciesParam) {
    initialize(cloudServicesDependenciesParam);
  }

  // Entry point for callers: returns a new Factory each time, and each create call on it yields an
  // independent component with its own singletons.
  public static CloudServicesComponent.Factory factory() {
    return new Factory();
  }

  // Assignment order matters: each create(...) call captures the field values passed to it at that
  // moment, so every provider must be assigned before any later line passes it on. A field read
  // before its assignment would be captured as null and break the first get() that reaches it.
  @SuppressWarnings("unchecked")
  private void initialize(final CloudServicesDependencies cloudServicesDependenciesParam) {
    // The seven dependency providers below query the dependencies object on every get() rather
    // than once, and none is cached here.
    this.cloudServicesConfigProvider = new CloudServicesConfigProvider(cloudServicesDependenciesParam);
    this.bitmapDecoderProvider = new BitmapDecoderProvider(cloudServicesDependenciesParam);
    // Needs bitmapDecoderProvider, assigned on the line above; DoubleCheck keeps one adapter
    // factory for every Moshi consumer.
    this.factoryProvider = DoubleCheck.provider(ByteArrayStringAdapter_Factory_Factory.create(bitmapDecoderProvider));
    this.factoryProvider2 = DoubleCheck.provider(NullableIntegerAdapter_Factory_Factory.create());
    this.factoryProvider3 = DoubleCheck.provider(NullableLongAdapter_Factory_Factory.create());
    // builder(3, 0) matches the three addProvider calls and no collection providers. The raw casts
    // let providers of the concrete factory types join a set typed as JsonAdapter.Factory.
    this.setOfJsonAdapterFactoryProvider = SetFactory.<JsonAdapter.Factory>builder(3, 0).addProvider((Provider) factoryProvider).addProvider((Provider) factoryProvider2).addProvider((Provider) factoryProvider3).build();
    this.contextProvider = new ContextProvider(cloudServicesDependenciesParam);
    // The URI adapter is the only adapter that needs both the Android Context and the bitmap
    // decoder; both providers are assigned above this line.
    this.uriStringAdapterProvider = DoubleCheck.provider(UriStringAdapter_Factory.create(contextProvider, bitmapDecoderProvider));
    this.dateTimeAdapterProvider = DoubleCheck.provider(DateTimeAdapter_Factory.create());
    this.dateTimeUTCAdapterProvider = DoubleCheck.provider(DateTimeUTCAdapter_Factory.create());
    this.timestampUTCAdapterProvider = DoubleCheck.provider(TimestampUTCAdapter_Factory.create());
    this.colorStringAdapterProvider = DoubleCheck.provider(ColorStringAdapter_Factory.create());
    this.nullableStringAdapterProvider = DoubleCheck.provider(NullableStringAdapter_Factory.create());
    // builder(6, 0) matches the six adapter providers added; each adapter is DoubleCheck-held, so
    // Moshi and any other reader of these providers get the same instances.
    this.setOfObjectProvider = SetFactory.<Object>builder(6, 0).addProvider((Provider) uriStringAdapterProvider).addProvider((Provider) dateTimeAdapterProvider).addProvider((Provider) dateTimeUTCAdapterProvider).addProvider((Provider) timestampUTCAdapterProvider).addProvider((Provider) colorStringAdapterProvider).addProvider((Provider) nullableStringAdapterProvider).build();
    // Both sets are read only when this DoubleCheck first runs, so Moshi is built once from the
    // adapter singletons assigned above.
    this.provideMoshiProvider = DoubleCheck.provider(MoshiModule_ProvideMoshiFactory.create(setOfJsonAdapterFactoryProvider, setOfObjectProvider));
    this.nullOnEmptyConverterFactoryProvider = DoubleCheck.provider(NullOnEmptyConverterFactory_Factory.create());
    // The raw cast passes the NullOnEmptyConverterFactory provider where the module's parameter
    // type differs. Because this provider is unscoped, it is read again on each Retrofit build,
    // and the DoubleCheck on Retrofit limits that to once.
    this.provideConvertersFactoriesProvider = RetrofitModule_ProvideConvertersFactoriesFactory.create(provideMoshiProvider, (Provider) nullOnEmptyConverterFactoryProvider);
    this.httpClientProvider = new HttpClientProvider(cloudServicesDependenciesParam);
    this.globalSettingsStorageProvider = new GlobalSettingsStorageProvider(cloudServicesDependenciesParam);
    // The interceptor needs the cloud config and the global settings storage; both providers are
    // resolved only when Retrofit is first built.
    this.cloudRequestInterceptorProvider = CloudRequestInterceptor_Factory.create(cloudServicesConfigProvider, globalSettingsStorageProvider);
    // Retrofit ties together the config, the converter collection, the caller's OkHttpClient and
    // the interceptor. Every gateway provider after this line takes this one DoubleCheck provider,
    // so all gateways share one Retrofit.
    this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(cloudServicesConfigProvider, provideConvertersFactoriesProvider, httpClientProvider, (Provider) cloudRequestInterceptorProvider));
    // The first gateway; from here on, each service area follows the same sequence: gateway, then
    // its mappers, then the service implementation.
    this.provideAccountGatewayProvider = AccountGatewayModule_ProvideAccountGatewayFactory.create(provideRetrofitProvider);
    this.networkManagerProvider = new NetworkManagerProvider(cloudServicesDependenciesParam);
    // CloudClientImpl is built from the config and the network manager and then reused by every
    // service factory below.
    this.cloudClientImplProvider = DoubleCheck.provider(CloudClientImpl_Factory.create(cloudServicesConfigProvider, networkManagerProvider));
    // SingleCheck caches the first instance without locking: concurrent first calls may each build
    // one, and after that the stored instance is returned. The raw cast exposes the GroupToEntity
    // factory as a DataMapper from Group to GroupEntity.
    this.provideGroupToEntityMapperProvider = SingleCheck.provider((Provider) GroupToEntity_Factory.create());
    this.scanSettingsConfigProvider = new ScanSettingsConfigProvider(cloudServicesDependenciesParam);
    this.settingsToScanSettingsProvider = SettingsToScanSettings_Factory.create(scanSettingsConfigProvider);
    // Wraps the unscoped settingsToScanSettingsProvider so that every consumer typed on DataMapper
    // from Settings to ScanSettings gets the first instance built.
    this.provideSettingsToScanSettingsMapperProvider = SingleCheck.provider((Provider) settingsToScanSettingsProvider);
    this.provideSettingsToAgreementSettingsMapperProvider = SingleCheck.provider((Provider) SettingsToAgreementSettings_Factory.create());
    this.provideSettingsToCounterSettingsMapperProvider = SingleCheck.provider((Provider) SettingsToGlobalCounterSettings_Factory.create());
    this.provideStatisticsToGlobalCounterMapperProvider = SingleCheck.provider((Provider) StatisticsToGlobalCounter_Factory.create());
    // StateResponseMapperImpl combines five mappers: groups, scan settings, agreement settings,
    // counter settings and statistics. It is unscoped and is read only when the account service is
    // first built.
    this.stateResponseMapperImplProvider = StateResponseMapperImpl_Factory.create(provideGroupToEntityMapperProvider, provideSettingsToScanSettingsMapperProvider, provideSettingsToAgreementSettingsMapperProvider, provideSettingsToCounterSettingsMapperProvider, provideStatisticsToGlobalCounterMapperProvider);
    // Account gets its gateway, the shared client and the state mapper; DoubleCheck here makes
    // this field the account singleton itself.
    this.accountServiceImplProvider = DoubleCheck.provider(AccountServiceImpl_Factory.create(provideAccountGatewayProvider, (Provider) cloudClientImplProvider, (Provider) stateResponseMapperImplProvider));
    this.provideAttachmentGatewayProvider = AttachmentGatewayModule_ProvideAttachmentGatewayFactory.create(provideRetrofitProvider);
    this.provideBasicTokenGeneratorProvider = SingleCheck.provider(TokenGeneratorModule_ProvideBasicTokenGeneratorFactory.create());
    // The photo and agreement mapper factories are created inline and are unscoped, so each run of
    // this factory makes new mappers; the DoubleCheck on the next line makes that run happen once.
    this.attachmentServiceImplProvider = AttachmentServiceImpl_Factory.create(provideAttachmentGatewayProvider, (Provider) cloudClientImplProvider, (Provider) provideBasicTokenGeneratorProvider, (Provider) CardPhotoResponseMapperImpl_Factory.create(), (Provider) CardAgreementResponseMapperImpl_Factory.create());
    // Holds the AttachmentService singleton that attachmentService() returns.
    this.provideAttachmentServiceProvider = DoubleCheck.provider((Provider) attachmentServiceImplProvider);
    this.provideCloudGatewayProvider = CloudGatewayModule_ProvideCloudGatewayFactory.create(provideRetrofitProvider);
    // The cloud service needs only its gateway and the shared client, with no mapper, and is
    // DoubleCheck-held directly like the account service.
    this.cloudServiceImplProvider = DoubleCheck.provider(CloudServiceImpl_Factory.create(provideCloudGatewayProvider, (Provider) cloudClientImplProvider));
    this.provideCounterGatewayProvider = CounterGatewayModule_ProvideCounterGatewayFactory.create(provideRetrofitProvider);
    // Reuses the shared statistics mapper, so counter responses and state responses turn
    // Statistics into CounterMutation the same way.
    this.counterResponseMapperImplProvider = CounterResponseMapperImpl_Factory.create(provideStatisticsToGlobalCounterMapperProvider);
    // Argument order must follow the factory's parameter order. Because the providers are passed
    // as raw types, the compiler would not catch two swapped mappers.
    this.counterServiceImplProvider = CounterServiceImpl_Factory.create(provideCounterGatewayProvider, (Provider) cloudClientImplProvider, (Provider) counterResponseMapperImplProvider);
    this.provideCounterServiceProvider = DoubleCheck.provider((Provider) counterServiceImplProvider);
    this.provideCustomerGatewayProvider = CustomerGatewayModule_ProvideCustomerGatewayFactory.create(provideRetrofitProvider);
    // One SingleCheck DeviceLocation-to-LocationEntity mapper, shared by the sign-in and sign-up
    // response mappers.
    this.provideDeviceLocationToEntityMapperProvider = SingleCheck.provider((Provider) DeviceLocationToEntity_Factory.create());
    this.signInResponseMapperImplProvider = SignInResponseMapperImpl_Factory.create(provideDeviceLocationToEntityMapperProvider);
    this.signUpResponseMapperImplProvider = SignUpResponseMapperImpl_Factory.create(provideDeviceLocationToEntityMapperProvider);
    // Eight providers; four of them are unscoped factories created inline (sign-up request, device
    // create request and response, dictionaries). Each service build makes one of each, and the
    // DoubleCheck on the next line limits the build to once.
    this.customerServiceImplProvider = CustomerServiceImpl_Factory.create(provideCustomerGatewayProvider, (Provider) cloudClientImplProvider, (Provider) signInResponseMapperImplProvider, (Provider) SignUpRequestMapperImpl_Factory.create(), (Provider) signUpResponseMapperImplProvider, (Provider) CreateDeviceRequestMapperImpl_Factory.create(), (Provider) CreateDeviceResponseMapperImpl_Factory.create(), (Provider) DictionariesResponseMapperImpl_Factory.create());
    this.provideCustomerServiceProvider = DoubleCheck.provider((Provider) customerServiceImplProvider);
    this.provideHistoryGatewayProvider = HistoryGatewayModule_ProvideHistoryGatewayFactory.create(provideRetrofitProvider);
    // The card-to-scan and card-to-group mappers are SingleCheck-held and shared by
    // HistoryResponseMapperImpl and CardResponseMapperImpl.
    this.provideCardToScanEntityMapperProvider = SingleCheck.provider((Provider) CardToScanEntity_Factory.create());
    this.provideCardToGroupEntityMapperProvider = SingleCheck.provider((Provider) CardToGroupEntity_Factory.create());
    this.historyResponseMapperImplProvider = HistoryResponseMapperImpl_Factory.create(provideCardToScanEntityMapperProvider, provideCardToGroupEntityMapperProvider);
    this.historyServiceImplProvider = HistoryServiceImpl_Factory.create(provideHistoryGatewayProvider, (Provider) cloudClientImplProvider, (Provider) historyResponseMapperImplProvider);
    this.provideHistoryServiceProvider = DoubleCheck.provider((Provider) historyServiceImplProvider);
    this.provideReferenceGatewayProvider = ReferenceGatewayModule_ProvideReferenceGatewayFactory.create(provideRetrofitProvider);
    // The reference area builds four mapper chains in turn (tags, groups, sound resources,
    // group-id records, then alerts), each wrapping a SingleCheck pojo mapper.
    this.provideTagToEntityMapperProvider = SingleCheck.provider((Provider) TagToEntity_Factory.create());
    this.tagResponseMapperImplProvider = TagResponseMapperImpl_Factory.create(provideTagToEntityMapperProvider);
    // Reuses the group mapper from the state chain instead of making a second Group-to-GroupEntity
    // mapper.
    this.groupResponseMapperImplProvider = GroupResponseMapperImpl_Factory.create(provideGroupToEntityMapperProvider);
    this.provideSoundToEntityMapperProvider = SingleCheck.provider((Provider) SoundToEntity_Factory.create());
    this.resourceResponseMapperImplProvider = ResourceResponseMapperImpl_Factory.create(provideSoundToEntityMapperProvider);
    this.provideGroupIdRecordToEntityMapperProvider = SingleCheck.provider((Provider) GroupIdRecordToEntity_Factory.create());
    this.groupIdsResponseMapperImplProvider = GroupIdsResponseMapperImpl_Factory.create(provideGroupIdRecordToEntityMapperProvider);
    this.bindAlertToEntityMapperProvider = SingleCheck.provider((Provider) AlertToEntityMapperImpl_Factory.create());
    this.alertsResponseMapperImplProvider = AlertsResponseMapperImpl_Factory.create(bindAlertToEntityMapperProvider);
    // Ten providers in the factory's parameter order: gateway, client, six response mappers with
    // zip codes inline, and the hash-check request and response mappers created inline.
    this.referenceServiceImplProvider = ReferenceServiceImpl_Factory.create(provideReferenceGatewayProvider, (Provider) cloudClientImplProvider, (Provider) tagResponseMapperImplProvider, (Provider) groupResponseMapperImplProvider, (Provider) resourceResponseMapperImplProvider, (Provider) groupIdsResponseMapperImplProvider, (Provider) ZipCodesResponseMapperImpl_Factory.create(), (Provider) alertsResponseMapperImplProvider, (Provider) CheckHashesRequestMapperImpl_Factory.create(), (Provider) CheckHashesResponseMapperImpl_Factory.create());
    this.bindReferenceServiceProvider = DoubleCheck.provider((Provider) referenceServiceImplProvider);
    this.provideScanGatewayProvider = ScanGatewayModule_ProvideScanGatewayFactory.create(provideRetrofitProvider);
    // Unscoped, so the create-card, create-empty-card and upload-card response mappers each get
    // their own CardResponseMapperImpl when they are built.
    this.cardResponseMapperImplProvider = CardResponseMapperImpl_Factory.create(provideCardToScanEntityMapperProvider, provideCardToGroupEntityMapperProvider, provideStatisticsToGlobalCounterMapperProvider);
    // Card notifications come from three SingleCheck mappers: warnings, alert lists and multi-scan
    // alerts, all mapped to notification DTOs.
    this.bindWarningToNotificationMapperProvider = SingleCheck.provider((Provider) WarningToNotification_Factory.create());
    // Needs the shared group mapper, which is assigned earlier in initialize.
    this.alertListToNotificationProvider = AlertListToNotification_Factory.create(provideGroupToEntityMapperProvider);
    this.bindAlertListToNotificationMapperProvider = SingleCheck.provider((Provider) alertListToNotificationProvider);
    this.bindMultiScanAlertToNotificationMapperProvider = SingleCheck.provider((Provider) MultiScanAlertToNotification_Factory.create());
    // Unscoped; the create-card and upload-card response mappers each receive a new notification
    // mapper when built.
    this.cardResponseNotificationMapperImplProvider = CardResponseNotificationMapperImpl_Factory.create(bindWarningToNotificationMapperProvider, bindAlertListToNotificationMapperProvider, bindMultiScanAlertToNotificationMapperProvider);
    this.createCardResponseMapperImplProvider = CreateCardResponseMapperImpl_Factory.create((Provider) cardResponseMapperImplProvider, (Provider) cardResponseNotificationMapperImplProvider);
    // Empty-card creation maps only the card response and takes no notification mapper, unlike the
    // create and upload mappers around it.
    this.createEmptyCardResponseMapperImplProvider = CreateEmptyCardResponseMapperImpl_Factory.create((Provider) cardResponseMapperImplProvider);
    this.uploadCardResponseMapperImplProvider = UploadCardResponseMapperImpl_Factory.create((Provider) cardResponseMapperImplProvider, (Provider) cardResponseNotificationMapperImplProvider);
    // The sync request mapper is the only mapper that reads the cloud config.
    this.syncCardRequestMapperImplProvider = SyncCardRequestMapperImpl_Factory.create(cloudServicesConfigProvider);
    // Eleven providers in the factory's parameter order; the four request mappers for create,
    // create-empty, upload and update, plus the sync response mapper, are unscoped factories
    // created inline.
    this.scanServiceImplProvider = ScanServiceImpl_Factory.create(provideScanGatewayProvider, (Provider) cloudClientImplProvider, (Provider) CreateCardRequestMapperImpl_Factory.create(), (Provider) createCardResponseMapperImplProvider, (Provider) CreateEmptyCardRequestMapperImpl_Factory.create(), (Provider) createEmptyCardResponseMapperImplProvider, (Provider) UploadCardRequestMapperImpl_Factory.create(), (Provider) uploadCardResponseMapperImplProvider, (Provider) UpdateCardRequestMapperImpl_Factory.create(), (Provider) syncCardRequestMapperImplProvider, (Provider) SyncCardResponseMapperImpl_Factory.create());
    // Holds the ScanService singleton, which in turn fixes one set of card mappers for the
    // component's lifetime.
    this.provideScanServiceProvider = DoubleCheck.provider((Provider) scanServiceImplProvider);
  }

  // The first call to this or any other accessor builds the requested service and everything
  // beneath it. A null from a dependency method therefore surfaces as a NullPointerException here,
  // not in Factory.create.
  @Override
  public AccountService accountService() {
    // DoubleCheck returns the same AccountServiceImpl on every call, typed as the AccountService
    // interface.
    return accountServiceImplProvider.get();
  }

  @Override
  public CounterService counterService() {
    // Returns the DoubleCheck-held instance, so counterService() gives the same object on each
    // call from any thread.
    return provideCounterServiceProvider.get();
  }

  @Override
  public CustomerService customerService() {
    // Returns the one CustomerService built from the customer gateway and its sign-in, sign-up,
    // device and dictionary mappers.
    return provideCustomerServiceProvider.get();
  }

  @Override
  public HistoryService historyService() {
    // Returns the one HistoryService, whose history mapper shares the card-to-scan and
    // card-to-group mappers with the scan service.
    return provideHistoryServiceProvider.get();
  }

  @Override
  public AttachmentService attachmentService() {
    // Returns the one AttachmentService built with the basic token generator and the photo and
    // agreement mappers.
    return provideAttachmentServiceProvider.get();
  }

  @Override
  public CloudService cloudService() {
    // Reads the implementation provider directly because it is already DoubleCheck-wrapped.
    return cloudServiceImplProvider.get();
  }

  @Override
  public ReferenceService referenceService() {
    // Returns the one ReferenceService built from the reference gateway and the tag, group,
    // resource, group-id, zip-code, alert and hash-check mappers.
    return bindReferenceServiceProvider.get();
  }

  @Override
  public ScanService scanService() {
    // Returns the one ScanService built from the scan gateway and the card request, response and
    // sync mappers.
    return provideScanServiceProvider.get();
  }

  // Adapts a dependency method to a Provider. It keeps only the dependencies reference and calls
  // the method on every get(), so caching, if any, comes from the wrappers in initialize or from
  // the dependencies object.
  private static class ScanSettingsConfigProvider implements Provider<ScanSettingsConfig> {
    private final CloudServicesDependencies cloudServicesDependencies;

    ScanSettingsConfigProvider(CloudServicesDependencies cloudServicesDependencies) {
      this.cloudServicesDependencies = cloudServicesDependencies;
    }

    @Override
    public ScanSettingsConfig get() {
      // checkNotNullFromComponent throws a NullPointerException when the dependency method returns
      // null, so a missing config fails on the first get() that needs it.
      return Preconditions.checkNotNullFromComponent(cloudServicesDependencies.scanSettingsConfig());
    }
  }

  // Same pattern for the network manager, whose only reader is CloudClientImpl.
  private static class NetworkManagerProvider implements Provider<NetworkManager> {
    private final CloudServicesDependencies cloudServicesDependencies;

    NetworkManagerProvider(CloudServicesDependencies cloudServicesDependencies) {
      this.cloudServicesDependencies = cloudServicesDependencies;
    }

    @Override
    public NetworkManager get() {
      // A null network manager fails here, during the first build of CloudClientImpl, which is
      // inside the first service request.
      return Preconditions.checkNotNullFromComponent(cloudServicesDependencies.networkManager());
    }
  }

  // Same pattern for the global settings storage, which reaches only the request interceptor.
  private static class GlobalSettingsStorageProvider implements Provider<GlobalSettingsStorage> {
    private final CloudServicesDependencies cloudServicesDependencies;

    GlobalSettingsStorageProvider(CloudServicesDependencies cloudServicesDependencies) {
      this.cloudServicesDependencies = cloudServicesDependencies;
    }

    @Override
    public GlobalSettingsStorage get() {
      // Called when Retrofit is first built, because that is when the interceptor factory asks for
      // the storage.
      return Preconditions.checkNotNullFromComponent(cloudServicesDependencies.globalSettingsStorage());
    }
  }

  // Same pattern for the OkHttpClient; the client comes entirely from the caller's dependencies.
  private static class HttpClientProvider implements Provider<OkHttpClient> {
    private final CloudServicesDependencies cloudServicesDependencies;

    HttpClientProvider(CloudServicesDependencies cloudServicesDependencies) {
      this.cloudServicesDependencies = cloudServicesDependencies;
    }

    @Override
    public OkHttpClient get() {
      // Read when Retrofit is first built; a null client fails at that point, inside the first
      // service request.
      return Preconditions.checkNotNullFromComponent(cloudServicesDependencies.httpClient());
    }
  }

  // Same pattern for the Android Context, read only by the URI adapter.
  private static class ContextProvider implements Provider<Context> {
    private final CloudServicesDependencies cloudServicesDependencies;

    ContextProvider(CloudServicesDependencies cloudServicesDependencies) {
      this.cloudServicesDependencies = cloudServicesDependencies;
    }

    @Override
    public Context get() {
      // Read when Moshi first builds its adapter set, which happens inside the first Retrofit
      // build.
      return Preconditions.checkNotNullFromComponent(cloudServicesDependencies.context());
    }
  }

  // Same pattern for the bitmap decoder, which two adapters read.
  private static class BitmapDecoderProvider implements Provider<BitmapDecoder> {
    private final CloudServicesDependencies cloudServicesDependencies;

    BitmapDecoderProvider(CloudServicesDependencies cloudServicesDependencies) {
      this.cloudServicesDependencies = cloudServicesDependencies;
    }

    @Override
    public BitmapDecoder get() {
      // Each reader that calls get() queries the dependencies object again; whether they receive
      // the same decoder depends on that object.
      return Preconditions.checkNotNullFromComponent(cloudServicesDependencies.bitmapDecoder());
    }
  }

  // Same pattern for the cloud config, the most widely read dependency in this component.
  private static class CloudServicesConfigProvider implements Provider<CloudServicesConfig> {
    private final CloudServicesDependencies cloudServicesDependencies;

    CloudServicesConfigProvider(CloudServicesDependencies cloudServicesDependencies) {
      this.cloudServicesDependencies = cloudServicesDependencies;
    }

    @Override
    public CloudServicesConfig get() {
      // Because this provider is not cached, the interceptor, Retrofit, the client and the sync
      // mapper each query the dependencies object separately.
      return Preconditions.checkNotNullFromComponent(cloudServicesDependencies.cloudServicesConfig());
    }
  }

  // The only creator of components. Each create call makes a new, separate graph, so services from
  // two components are never shared.
  private static final class Factory implements CloudServicesComponent.Factory {
    @Override
    public CloudServicesComponent create(CloudServicesDependencies cloudServicesDependencies) {
      // Rejects a null dependencies object at once with a NullPointerException. Nulls returned by
      // its methods are found later, on first use.
      Preconditions.checkNotNull(cloudServicesDependencies);
      return new DaggerCloudServicesComponent(cloudServicesDependencies);
    }
  }
}
