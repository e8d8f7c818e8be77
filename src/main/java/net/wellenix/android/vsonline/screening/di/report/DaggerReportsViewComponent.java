/*
 * Builds the object graph for the reports screen from three inputs: the parent
 * ScreeningViewDependencies, an Android Context and a collection of service names. The nested
 * Factory checks the inputs and constructs the component. initialize then wires providers for the
 * content spec, entity mappers, profile and report mappers, use cases, one shared view-model
 * delegate and a ViewModelProvider.Factory. Providers wrapped in DoubleCheck compute their value
 * on the first get and return that same instance afterwards. The public accessors only call get on
 * these providers, so the objects behind them are built on demand rather than in the constructor.
 */
package net.wellenix.android.vsonline.screening.di.report;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collection;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.account.context.AccountContext;
import net.wellenix.android.vsonline.core.screening.model.AliasEntity;
import net.wellenix.android.vsonline.core.screening.model.LicenseVerificationEntity;
import net.wellenix.android.vsonline.core.screening.model.OffenseEntity;
import net.wellenix.android.vsonline.core.screening.model.ProfileEntity;
import net.wellenix.android.vsonline.core.screening.model.VerificationResultEntity;
import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;
import net.wellenix.android.vsonline.screening.di.ScreeningViewDependencies;
import net.wellenix.android.vsonline.screening.di.issue.IssueViewDependencies;
import net.wellenix.android.vsonline.screening.di.report.list.ReportsListViewDependencies;
import net.wellenix.android.vsonline.screening.di.report.profile.ProfileViewDependencies;
import net.wellenix.android.vsonline.screening.issue.IssueViewModelDelegate;
import net.wellenix.android.vsonline.screening.model.ContentModel;
import net.wellenix.android.vsonline.screening.model.ContentModelSpec;
import net.wellenix.android.vsonline.screening.model.ProfileModel;
import net.wellenix.android.vsonline.screening.model.mapper.ProfileMapperImpl;
import net.wellenix.android.vsonline.screening.model.mapper.ProfileMapperImpl_Factory_Factory;
import net.wellenix.android.vsonline.screening.model.mapper.ReportMapperImpl;
import net.wellenix.android.vsonline.screening.model.mapper.ReportMapperImpl_Factory;
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate;
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegateImpl;
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegateImpl_Factory;
import net.wellenix.android.vsonline.screening.usecase.GetScreeningReportsUseCase;
import net.wellenix.android.vsonline.screening.usecase.GetScreeningReportsUseCase_Factory;
import net.wellenix.android.vsonline.screening.usecase.GetScreeningRequestPayloadUseCase;
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase;

public final class DaggerReportsViewComponent implements ReportsViewComponent {
  /**
   * Not cached here: each get asks the parent dependencies again for their account context
   * provider.
   */
  private Provider<AccountContext.Provider> accountContextProvider;

  /**
   * Cached for the life of this component, so the delegate and the view-model factory receive the
   * same coroutine context.
   */
  private Provider<CoroutineContext> provideCoroutineContextProvider;

  private Provider<Context> contextProvider;

  private Provider<ContentModelSpec> provideContentModelSpecProvider;

  private Provider<DataMapper<OffenseEntity, ContentModel<?>>> provideOffenseMapperProvider;

  private Provider<DataMapper<AliasEntity, ContentModel<?>>> provideAliasMapperProvider;

  private Provider<DataMapper<VerificationResultEntity, ContentModel<?>>> provideVerificationResultMapperProvider;

  private Provider<DataMapper<LicenseVerificationEntity, ContentModel<?>>> provideLicenseVerificationMapperProvider;

  private Provider<ProfileMapperImpl.Factory> factoryProvider;

  private Provider<DataMapper<ProfileEntity, ProfileModel>> provideProfileMapperProvider;

  private Provider<ReportMapperImpl> reportMapperImplProvider;

  private Provider<Collection<String>> servicesProvider;

  private Provider<GetScreeningRequestPayloadUseCase> getScreeningRequestPayloadProvider;

  private Provider<RepositoryProvider<AccountSettingsStorage>> settingsStorageProvider;

  private Provider<GetScreeningReportsUseCase> getScreeningReportsUseCaseProvider;

  private Provider<SyncScreeningSubscriptionsUseCase> syncScreeningSubscriptionsProvider;

  private Provider<ReportsViewModelDelegateImpl> reportsViewModelDelegateImplProvider;

  private Provider<ViewModelProvider.Factory> provideReportsViewModelFactoryProvider;

  /**
   * Private, so instances come only from the nested Factory after its null checks; the argument
   * order differs from Factory.create.
   */
  private DaggerReportsViewComponent(ScreeningViewDependencies screeningViewDependenciesParam,
      Context contextParam, Collection<String> servicesParam) {

    initialize(screeningViewDependenciesParam, contextParam, servicesParam);
  }

  /**
   * Returns a new stateless Factory on each call, so any returned instance behaves the same.
   */
  public static ReportsViewComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The order of assignments matters. Each provider is built from fields assigned earlier in this
   * method, and a field read before its own assignment is still null. Moving a line above its
   * inputs would hand a null provider to the factory that needs it.
   */
  private void initialize(final ScreeningViewDependencies screeningViewDependenciesParam,
      final Context contextParam, final Collection<String> servicesParam) {
    this.accountContextProvider = new AccountContextProvider(screeningViewDependenciesParam);
    this.provideCoroutineContextProvider = DoubleCheck.provider(ReportsViewModule_ProvideCoroutineContextFactory.create(accountContextProvider));
    // Wraps the caller's Context so it can be passed on as a Provider; get returns that same
    // object each time.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Cached, so every mapper built below shares one ContentModelSpec derived from the Context.
    this.provideContentModelSpecProvider = DoubleCheck.provider(ReportMapperModule_ProvideContentModelSpecFactory.create(contextProvider));
    // These four entity mappers are not wrapped in DoubleCheck, so each get on them asks
    // ReportMapperModule for a mapper from the one shared spec.
    this.provideOffenseMapperProvider = ReportMapperModule_ProvideOffenseMapperFactory.create(provideContentModelSpecProvider);
    this.provideAliasMapperProvider = ReportMapperModule_ProvideAliasMapperFactory.create(provideContentModelSpecProvider);
    this.provideVerificationResultMapperProvider = ReportMapperModule_ProvideVerificationResultMapperFactory.create(provideContentModelSpecProvider);
    this.provideLicenseVerificationMapperProvider = ReportMapperModule_ProvideLicenseVerificationMapperFactory.create(provideContentModelSpecProvider);
    // The ProfileMapperImpl.Factory receives the four mapper providers rather than mapper
    // instances.
    this.factoryProvider = ProfileMapperImpl_Factory_Factory.create(provideOffenseMapperProvider, provideAliasMapperProvider, provideVerificationResultMapperProvider, provideLicenseVerificationMapperProvider);
    // The profile mapper needs both the shared spec and the factory built on the line above.
    this.provideProfileMapperProvider = ReportMapperModule_ProvideProfileMapperFactory.create(provideContentModelSpecProvider, factoryProvider);
    this.reportMapperImplProvider = ReportMapperImpl_Factory.create(provideProfileMapperProvider);
    // The service names are passed on as given; create has already rejected a null collection but
    // not an empty one.
    this.servicesProvider = InstanceFactory.create(servicesParam);
    this.getScreeningRequestPayloadProvider = new GetScreeningRequestPayloadProvider(screeningViewDependenciesParam);
    this.settingsStorageProvider = new SettingsStorageProvider(screeningViewDependenciesParam);
    // Combines the service names, the request-payload use case and the settings storage, the last
    // two read from the parent on demand.
    this.getScreeningReportsUseCaseProvider = GetScreeningReportsUseCase_Factory.create(servicesProvider, getScreeningRequestPayloadProvider, settingsStorageProvider);
    this.syncScreeningSubscriptionsProvider = new SyncScreeningSubscriptionsProvider(screeningViewDependenciesParam);
    // The delegate is cached, so one instance backs both accessors. The raw cast passes the report
    // mapper provider where the delegate factory declares a different generic type; Java generics
    // are invariant, and the mismatch is unchecked, so a wrong value would fail only at use.
    this.reportsViewModelDelegateImplProvider = DoubleCheck.provider(ReportsViewModelDelegateImpl_Factory.create(provideCoroutineContextProvider, (Provider) reportMapperImplProvider, getScreeningReportsUseCaseProvider, syncScreeningSubscriptionsProvider));
    // ReportsViewModule_ProvideReportsViewModelFactoryFactory.create declares
    // Provider<ReportsViewModelDelegate>. A Provider<ReportsViewModelDelegateImpl> is not
    // assignable to that, hence the raw cast. The view-model factory then gets the same cached
    // delegate that the accessors return.
    this.provideReportsViewModelFactoryProvider = DoubleCheck.provider(ReportsViewModule_ProvideReportsViewModelFactoryFactory.create(provideCoroutineContextProvider, (Provider) reportsViewModelDelegateImplProvider));
  }

  @Override
  public IssueViewModelDelegate issueVMDelegate() {
    // Returns the same cached delegate as viewModelDelegate, so the issue view and the reports
    // view share one object and its state.
    return reportsViewModelDelegateImplProvider.get();
  }

  @Override
  public ReportsViewModelDelegate viewModelDelegate() {
    return reportsViewModelDelegateImplProvider.get();
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    // Cached, so repeated calls return one factory bound to the shared delegate and coroutine
    // context.
    return provideReportsViewModelFactoryProvider.get();
  }

  @Override
  public Map<Class<? extends ApiDependencies>, ApiDependencies> dependenciesStore() {
    // Builds a new map on each call, sized for its three entries. Each of the three dependency
    // interfaces maps to this same component, so a lookup by any of those classes yields this
    // object.
    return MapBuilder.<Class<? extends ApiDependencies>, ApiDependencies>newMapBuilder(3).put(IssueViewDependencies.class, this).put(ReportsListViewDependencies.class, this).put(ProfileViewDependencies.class, this).build();
  }

  /**
   * Each argument is null-checked before construction, so a missing input fails here with
   * NullPointerException rather than later inside a provider.
   */
  private static final class Factory implements ReportsViewComponent.Factory {
    @Override
    public ReportsViewComponent create(Context context, Collection<String> services,
        ScreeningViewDependencies screeningViewDependencies) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(services);
      Preconditions.checkNotNull(screeningViewDependencies);
      return new DaggerReportsViewComponent(screeningViewDependencies, context, services);
    }
  }

  /**
   * Each get forwards to the parent's contextProvider. checkNotNullFromComponent throws
   * NullPointerException if the parent returns null.
   */
  private static class AccountContextProvider implements Provider<AccountContext.Provider> {
    private final ScreeningViewDependencies screeningViewDependencies;

    AccountContextProvider(ScreeningViewDependencies screeningViewDependencies) {
      this.screeningViewDependencies = screeningViewDependencies;
    }

    @Override
    public AccountContext.Provider get() {
      return Preconditions.checkNotNullFromComponent(screeningViewDependencies.contextProvider());
    }
  }

  /**
   * Delegates every get to the parent dependencies with the same null check; no caching happens at
   * this level.
   */
  private static class GetScreeningRequestPayloadProvider implements Provider<GetScreeningRequestPayloadUseCase> {
    private final ScreeningViewDependencies screeningViewDependencies;

    GetScreeningRequestPayloadProvider(ScreeningViewDependencies screeningViewDependencies) {
      this.screeningViewDependencies = screeningViewDependencies;
    }

    @Override
    public GetScreeningRequestPayloadUseCase get() {
      return Preconditions.checkNotNullFromComponent(screeningViewDependencies.getScreeningRequestPayload());
    }
  }

  /**
   * Same forwarding pattern for the account settings storage, checked for null on each call.
   */
  private static class SettingsStorageProvider implements Provider<RepositoryProvider<AccountSettingsStorage>> {
    private final ScreeningViewDependencies screeningViewDependencies;

    SettingsStorageProvider(ScreeningViewDependencies screeningViewDependencies) {
      this.screeningViewDependencies = screeningViewDependencies;
    }

    @Override
    public RepositoryProvider<AccountSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(screeningViewDependencies.settingsStorage());
    }
  }

  /**
   * Same forwarding pattern for the subscription-sync use case.
   */
  private static class SyncScreeningSubscriptionsProvider implements Provider<SyncScreeningSubscriptionsUseCase> {
    private final ScreeningViewDependencies screeningViewDependencies;

    SyncScreeningSubscriptionsProvider(ScreeningViewDependencies screeningViewDependencies) {
      this.screeningViewDependencies = screeningViewDependencies;
    }

    @Override
    public SyncScreeningSubscriptionsUseCase get() {
      return Preconditions.checkNotNullFromComponent(screeningViewDependencies.syncScreeningSubscriptions());
    }
  }
}
