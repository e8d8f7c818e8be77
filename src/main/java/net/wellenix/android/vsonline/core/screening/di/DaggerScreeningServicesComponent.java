/*
 * Assembles the screening services object graph from a config and an external dependencies object.
 * The private Factory null-checks both values and calls the constructor, which keeps them and runs
 * initialize() once to wire every provider. Retrofit, Moshi and the empty-body converter sit
 * behind DoubleCheck and the mappers behind SingleCheck, so the first get() on each builds the
 * instance and later calls reuse it for the life of the component. Each store() call builds a new
 * ScreeningServicesStoreImpl from a remote gateway and a database-backed storage that share these
 * memoized pieces. initialize() must assign each provider before any provider that depends on it.
 */
package net.wellenix.android.vsonline.core.screening.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;

import java.util.Set;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.ScreeningServicesConfig;
import net.wellenix.android.vsonline.core.screening.ScreeningServicesDependencies;
import net.wellenix.android.vsonline.core.screening.ScreeningServicesStore;
import net.wellenix.android.vsonline.core.screening.internal.ScreeningServicesStoreImpl;
import net.wellenix.android.vsonline.core.screening.internal.local.ScreeningServicesDatabase;
import net.wellenix.android.vsonline.core.screening.internal.local.ScreeningServicesStorageImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.ScreeningServicesGatewayImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.api.ApiGateway;
import net.wellenix.android.vsonline.core.screening.internal.remote.api.HeadersInterceptor_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.api.TokenInterceptor_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAliasAsEntityMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAliasAsEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAnswerMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAnswerMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAsEntityMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAsEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAsServiceEntityMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportAsServiceEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportDatePartsMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportDatePartsMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportLicVerificationAsEntityMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportLicVerificationAsEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportMessageMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportMessageMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportOffenseAsEntityMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportOffenseAsEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportProfileAsEntityMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportProfileAsEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportQuestionMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportQuestionMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportSsnDetailMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportSsnDetailMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportTransactionDetailMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportTransactionDetailMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportVerificationAsEntityMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportVerificationAsEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportVerificationResultAsEntityMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistReportVerificationResultAsEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistRequestMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistRequestMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistServiceAsEntityMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistServiceAsEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistServiceSubscriptionAsEntityMapperImpl;
import net.wellenix.android.vsonline.core.screening.internal.remote.mapper.BlacklistServiceSubscriptionAsEntityMapperImpl_Factory;
import net.wellenix.android.vsonline.data.vscloud.util.NullOnEmptyConverterFactory;
import net.wellenix.android.vsonline.data.vscloud.util.NullOnEmptyConverterFactory_Factory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerScreeningServicesComponent implements ScreeningServicesComponent {
  /**
   * Kept for lookups made during store(), such as the network manager and the Android context;
   * HttpClientProvider keeps its own reference.
   */
  private final ScreeningServicesDependencies screeningServicesDependencies;

  /**
   * Passed straight to the database provision on each store() call;
   * screeningServicesConfigProvider wraps the same object for the Retrofit provision.
   */
  private final ScreeningServicesConfig screeningServicesConfig;

  /**
   * Not memoized itself, but its only consumer is the memoized Retrofit provider, so the client is
   * fetched when Retrofit is first built.
   */
  private Provider<OkHttpClient> httpClientProvider;

  private Provider<ScreeningServicesConfig> screeningServicesConfigProvider;

  private Provider<Moshi> provideMoshiProvider;

  /**
   * Unscoped: each get() reruns the module method, but it draws on the single memoized Moshi.
   */
  private Provider<Converter.Factory> provideMoshiConverterFactoryProvider;

  private Provider<NullOnEmptyConverterFactory> nullOnEmptyConverterFactoryProvider;

  /**
   * Each get() builds a new set from the current values of its two member providers.
   */
  private Provider<Set<Converter.Factory>> setOfConverterFactoryProvider;

  private Provider<Set<Interceptor>> setOfInterceptorProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Each mapper provider is memoized with SingleCheck, which skips locking, so concurrent first
   * calls could create more than one instance.
   */
  private Provider<BlacklistServiceAsEntityMapperImpl> blacklistServiceAsEntityMapperImplProvider;

  private Provider<BlacklistServiceSubscriptionAsEntityMapperImpl> blacklistServiceSubscriptionAsEntityMapperImplProvider;

  private Provider<BlacklistRequestMapperImpl> blacklistRequestMapperImplProvider;

  private Provider<BlacklistReportAsServiceEntityMapperImpl> blacklistReportAsServiceEntityMapperImplProvider;

  private Provider<BlacklistReportAnswerMapperImpl> blacklistReportAnswerMapperImplProvider;

  private Provider<BlacklistReportAliasAsEntityMapperImpl> blacklistReportAliasAsEntityMapperImplProvider;

  private Provider<BlacklistReportOffenseAsEntityMapperImpl> blacklistReportOffenseAsEntityMapperImplProvider;

  private Provider<BlacklistReportMessageMapperImpl> blacklistReportMessageMapperImplProvider;

  private Provider<BlacklistReportQuestionMapperImpl> blacklistReportQuestionMapperImplProvider;

  private Provider<BlacklistReportDatePartsMapperImpl> blacklistReportDatePartsMapperImplProvider;

  private Provider<BlacklistReportSsnDetailMapperImpl> blacklistReportSsnDetailMapperImplProvider;

  private Provider<BlacklistReportTransactionDetailMapperImpl> blacklistReportTransactionDetailMapperImplProvider;

  private Provider<BlacklistReportVerificationAsEntityMapperImpl> blacklistReportVerificationAsEntityMapperImplProvider;

  private Provider<BlacklistReportVerificationResultAsEntityMapperImpl> blacklistReportVerificationResultAsEntityMapperImplProvider;

  private Provider<BlacklistReportLicVerificationAsEntityMapperImpl> blacklistReportLicVerificationAsEntityMapperImplProvider;

  private Provider<BlacklistReportProfileAsEntityMapperImpl> blacklistReportProfileAsEntityMapperImplProvider;

  /**
   * Root of the report mapper tree; the gateway reaches every other report mapper through it.
   */
  private Provider<BlacklistReportAsEntityMapperImpl> blacklistReportAsEntityMapperImplProvider;

  /**
   * Private, so instances come only from the nested Factory, which rejects a null config or null
   * dependencies.
   */
  private DaggerScreeningServicesComponent(ScreeningServicesConfig screeningServicesConfigParam,
      ScreeningServicesDependencies screeningServicesDependenciesParam) {
    this.screeningServicesDependencies = screeningServicesDependenciesParam;
    this.screeningServicesConfig = screeningServicesConfigParam;
    initialize(screeningServicesConfigParam, screeningServicesDependenciesParam);
  }

  /**
   * The returned Factory holds no state, so a new one per call behaves the same as a shared one.
   */
  public static ScreeningServicesComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Reruns the module provision on each call; only the Retrofit instance behind it is shared.
   */
  private ApiGateway apiGateway() {
    return ScreeningServicesGatewayModule_ProvideScreeningServicesApiGatewayFactory.provideScreeningServicesApiGateway(provideRetrofitProvider.get());
  }

  private ScreeningServicesGatewayImpl screeningServicesGatewayImpl() {
    // The network manager is queried on each call, and a null result throws a
    // NullPointerException. Only the subscription, request and report mappers are passed in, and
    // the other mappers are reached through their dependencies.
    return new ScreeningServicesGatewayImpl(apiGateway(), Preconditions.checkNotNullFromComponent(screeningServicesDependencies.networkManager()), blacklistServiceSubscriptionAsEntityMapperImplProvider.get(), blacklistRequestMapperImplProvider.get(), blacklistReportAsEntityMapperImplProvider.get());
  }

  private ScreeningServicesDatabase screeningServicesDatabase() {
    // Runs on every store() call with the dependencies' context and the config, and throws if the
    // context is null.
    return ScreeningServicesStorageModule_ProvideScreeningServicesDatabaseFactory.provideScreeningServicesDatabase(Preconditions.checkNotNullFromComponent(screeningServicesDependencies.context()), screeningServicesConfig);
  }

  private ScreeningServicesStorageImpl screeningServicesStorageImpl() {
    return new ScreeningServicesStorageImpl(screeningServicesDatabase());
  }

  private ScreeningServicesStoreImpl screeningServicesStoreImpl() {
    // The gateway is built before the storage, following argument order, and both are rebuilt on
    // every call.
    return new ScreeningServicesStoreImpl(screeningServicesGatewayImpl(), screeningServicesStorageImpl());
  }

  /**
   * The raw Provider casts below are unchecked conversions that this annotation silences.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final ScreeningServicesConfig screeningServicesConfigParam,
      final ScreeningServicesDependencies screeningServicesDependenciesParam) {
    // Defers calling httpClient() on the dependencies until the first get().
    this.httpClientProvider = new HttpClientProvider(screeningServicesDependenciesParam);
    // Wraps the already null-checked config so it can be passed to factories that take a Provider.
    this.screeningServicesConfigProvider = InstanceFactory.create(screeningServicesConfigParam);
    // DoubleCheck memoizes with locking, so every converter factory built from this provider
    // receives the same Moshi.
    this.provideMoshiProvider = DoubleCheck.provider(ScreeningServicesGatewayModule_ProvideMoshiFactory.create());
    this.provideMoshiConverterFactoryProvider = ScreeningServicesGatewayModule_ProvideMoshiConverterFactoryFactory.create(provideMoshiProvider);
    this.nullOnEmptyConverterFactoryProvider = DoubleCheck.provider(NullOnEmptyConverterFactory_Factory.create());
    // The builder sizes are two single-value providers and zero collection providers, matching the
    // two addProvider calls.
    this.setOfConverterFactoryProvider = SetFactory.<Converter.Factory>builder(2, 0).addProvider(provideMoshiConverterFactoryProvider).addProvider(nullOnEmptyConverterFactoryProvider).build();
    // Both interceptor factories are unscoped, but the set is consumed only by the memoized
    // Retrofit provider, so each interceptor is made once per Retrofit.
    this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(2, 0).addProvider(HeadersInterceptor_Factory.create()).addProvider(TokenInterceptor_Factory.create()).build();
    // The first get() combines the client, config, converter set and interceptor set into one
    // Retrofit, and later get() calls return that same instance.
    this.provideRetrofitProvider = DoubleCheck.provider(ScreeningServicesGatewayModule_ProvideRetrofitFactory.create(httpClientProvider, screeningServicesConfigProvider, setOfConverterFactoryProvider, setOfInterceptorProvider));
    this.blacklistServiceAsEntityMapperImplProvider = SingleCheck.provider(BlacklistServiceAsEntityMapperImpl_Factory.create());
    // Must come after the service entity mapper is assigned; reading the field earlier would pass
    // null to create().
    this.blacklistServiceSubscriptionAsEntityMapperImplProvider = SingleCheck.provider(BlacklistServiceSubscriptionAsEntityMapperImpl_Factory.create((Provider) blacklistServiceAsEntityMapperImplProvider));
    this.blacklistRequestMapperImplProvider = SingleCheck.provider(BlacklistRequestMapperImpl_Factory.create());
    this.blacklistReportAsServiceEntityMapperImplProvider = SingleCheck.provider(BlacklistReportAsServiceEntityMapperImpl_Factory.create());
    this.blacklistReportAnswerMapperImplProvider = SingleCheck.provider(BlacklistReportAnswerMapperImpl_Factory.create());
    this.blacklistReportAliasAsEntityMapperImplProvider = SingleCheck.provider(BlacklistReportAliasAsEntityMapperImpl_Factory.create());
    this.blacklistReportOffenseAsEntityMapperImplProvider = SingleCheck.provider(BlacklistReportOffenseAsEntityMapperImpl_Factory.create());
    this.blacklistReportMessageMapperImplProvider = SingleCheck.provider(BlacklistReportMessageMapperImpl_Factory.create());
    // The answer mapper was assigned first; the same rule of dependency before dependent holds
    // through the rest of this method.
    this.blacklistReportQuestionMapperImplProvider = SingleCheck.provider(BlacklistReportQuestionMapperImpl_Factory.create((Provider) blacklistReportAnswerMapperImplProvider));
    this.blacklistReportDatePartsMapperImplProvider = SingleCheck.provider(BlacklistReportDatePartsMapperImpl_Factory.create());
    this.blacklistReportSsnDetailMapperImplProvider = SingleCheck.provider(BlacklistReportSsnDetailMapperImpl_Factory.create((Provider) blacklistReportMessageMapperImplProvider, (Provider) blacklistReportDatePartsMapperImplProvider));
    this.blacklistReportTransactionDetailMapperImplProvider = SingleCheck.provider(BlacklistReportTransactionDetailMapperImpl_Factory.create((Provider) blacklistReportMessageMapperImplProvider));
    // Shares the memoized message and date-parts mappers with the SSN and transaction detail
    // mappers rather than getting its own copies.
    this.blacklistReportVerificationAsEntityMapperImplProvider = SingleCheck.provider(BlacklistReportVerificationAsEntityMapperImpl_Factory.create((Provider) blacklistReportMessageMapperImplProvider, (Provider) blacklistReportQuestionMapperImplProvider, (Provider) blacklistReportSsnDetailMapperImplProvider, (Provider) blacklistReportDatePartsMapperImplProvider, (Provider) blacklistReportTransactionDetailMapperImplProvider));
    this.blacklistReportVerificationResultAsEntityMapperImplProvider = SingleCheck.provider(BlacklistReportVerificationResultAsEntityMapperImpl_Factory.create((Provider) blacklistReportVerificationAsEntityMapperImplProvider));
    this.blacklistReportLicVerificationAsEntityMapperImplProvider = SingleCheck.provider(BlacklistReportLicVerificationAsEntityMapperImpl_Factory.create());
    // Depends on the verification result mapper, which is why the verification chain above is
    // assigned first.
    this.blacklistReportProfileAsEntityMapperImplProvider = SingleCheck.provider(BlacklistReportProfileAsEntityMapperImpl_Factory.create((Provider) blacklistReportAliasAsEntityMapperImplProvider, (Provider) blacklistReportOffenseAsEntityMapperImplProvider, (Provider) blacklistReportVerificationResultAsEntityMapperImplProvider, (Provider) blacklistReportLicVerificationAsEntityMapperImplProvider));
    // Assigned last because it needs the profile mapper and, through it, the whole chain above.
    this.blacklistReportAsEntityMapperImplProvider = SingleCheck.provider(BlacklistReportAsEntityMapperImpl_Factory.create((Provider) blacklistReportAsServiceEntityMapperImplProvider, (Provider) blacklistReportProfileAsEntityMapperImplProvider));
  }

  @Override
  public ScreeningServicesStore store() {
    return screeningServicesStoreImpl();
  }

  /**
   * Both arguments are checked before construction, so the component never holds a null config or
   * null dependencies.
   */
  private static final class Factory implements ScreeningServicesComponent.Factory {
    @Override
    public ScreeningServicesComponent create(ScreeningServicesConfig config,
        ScreeningServicesDependencies dependencies) {
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(dependencies);
      return new DaggerScreeningServicesComponent(config, dependencies);
    }
  }

  /**
   * Resolves the HTTP client lazily from the dependencies; a null client throws a
   * NullPointerException on get().
   */
  private static class HttpClientProvider implements Provider<OkHttpClient> {
    private final ScreeningServicesDependencies screeningServicesDependencies;

    HttpClientProvider(ScreeningServicesDependencies screeningServicesDependencies) {
      this.screeningServicesDependencies = screeningServicesDependencies;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(screeningServicesDependencies.httpClient());
    }
  }
}
