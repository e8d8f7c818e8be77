/*
 * Builds the splash screen's object graph and injects its view model into ActivitySplashScreen.
 * Build a component through builder(): it takes a ViewModelStore and a SplashScreenDependencies
 * and fails if either is missing. The constructor then runs initialize once, which links every
 * Provider field into a chain. Shared services are read from the dependencies object, and the
 * migration steps are built from them. Those steps are merged into one account-migration use case,
 * which feeds CheckAccountUseCase, which feeds the view model factory. Objects are created later,
 * when inject asks splashScreenModel for the model and that call pulls the chain.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.di.api.screens.SplashScreenDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.MigrationModule;
import net.wellenix.android.vsonline.di.dagger.module.common.MigrationModule_ProvideAccountMigrationFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.MigrationModule_ProvideDatabaseConnectionFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.MigrationModule_ProvideDatabaseMigrationFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.MigrationModule_ProvideScansMapperFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.MigrationModule_ProvideSettingsMigrationFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.SplashScreenModule;
import net.wellenix.android.vsonline.di.dagger.module.screens.SplashScreenModule_ProvideCheckAccountUseCaseFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.SplashScreenModule_ProvideSplashScreenModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.SplashScreenModule_ProvideSplashScreenModelFactoryFactory;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.accounts.usecase.CheckAccountUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase_Factory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ReferenceService;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.common.UseCase;
import net.wellenix.android.vsonline.domain.location.LocationService;
import net.wellenix.android.vsonline.domain.migration.AccountMigration;
import net.wellenix.android.vsonline.domain.migration.AccountMigration_Factory;
import net.wellenix.android.vsonline.domain.migration.AgreementSettingsMigration;
import net.wellenix.android.vsonline.domain.migration.AgreementSettingsMigration_Factory;
import net.wellenix.android.vsonline.domain.migration.DatabaseConnection;
import net.wellenix.android.vsonline.domain.migration.DatabaseMigration;
import net.wellenix.android.vsonline.domain.migration.DatabaseMigration_Factory;
import net.wellenix.android.vsonline.domain.migration.EndMigration;
import net.wellenix.android.vsonline.domain.migration.EndMigration_Factory;
import net.wellenix.android.vsonline.domain.migration.GroupsHistoryMigration;
import net.wellenix.android.vsonline.domain.migration.GroupsHistoryMigration_Factory;
import net.wellenix.android.vsonline.domain.migration.GroupsMigration;
import net.wellenix.android.vsonline.domain.migration.GroupsMigration_Factory;
import net.wellenix.android.vsonline.domain.migration.MainSettingsMigration;
import net.wellenix.android.vsonline.domain.migration.MainSettingsMigration_Factory;
import net.wellenix.android.vsonline.domain.migration.ScanSettingsMigration;
import net.wellenix.android.vsonline.domain.migration.ScanSettingsMigration_Factory;
import net.wellenix.android.vsonline.domain.migration.ScansMigration;
import net.wellenix.android.vsonline.domain.migration.ScansMigration_Factory;
import net.wellenix.android.vsonline.domain.migration.SettingsMigration;
import net.wellenix.android.vsonline.domain.migration.TagsMigration;
import net.wellenix.android.vsonline.domain.migration.TagsMigration_Factory;
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity;
import net.wellenix.android.vsonline.domain.settings.AgreementSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;
import net.wellenix.android.vsonline.presentation.view.ActivitySplashScreen;
import net.wellenix.android.vsonline.presentation.view.ActivitySplashScreen_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.SplashScreenModel;

/**
 * Each instance holds its own graph, so cached providers such as the CheckAccountUseCase and the
 * view model factory are shared only within one component.
 */
public final class DaggerSplashScreenComponent implements SplashScreenComponent {
  /**
   * Kept as a field because splashScreenModel() calls into the module on every injection, long
   * after initialize has finished.
   */
  private final SplashScreenModule splashScreenModule;

  /**
   * Stored so every injection passes the same ViewModelStore that the builder received into the
   * module's view model lookup.
   */
  private final ViewModelStore viewModelStore;

  /**
   * This and the Provider fields below are assigned only in initialize, which the constructor
   * calls once. They are not final because they are set outside the constructor body.
   */
  private Provider<Context> contextProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<CloudWatchDog> cloudWatchDogProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider;

  private Provider<ToggleLocationServiceUseCase> toggleLocationServiceUseCaseProvider;

  private Provider<AccountMigration> accountMigrationProvider;

  private Provider<MainSettingsMigration> mainSettingsMigrationProvider;

  private Provider<RepositoryProvider<ScanSettingsStorage>> scanSettingsStorageProvider;

  private Provider<ScanSettingsMigration> scanSettingsMigrationProvider;

  private Provider<RepositoryProvider<AgreementSettingsStorage>> agreementSettingsStorageProvider;

  private Provider<AgreementSettingsMigration> agreementSettingsMigrationProvider;

  /**
   * Built from the main, scan and agreement settings migrations; it becomes one of the inputs to
   * the account migration use case.
   */
  private Provider<SettingsMigration> provideSettingsMigrationProvider;

  private Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  /**
   * Derived in the migration module from the cached DatabaseMigration. The tags, groups,
   * groups-history and scans migrations all take their connection from this provider.
   */
  private Provider<DatabaseConnection> provideDatabaseConnectionProvider;

  /**
   * Holds the single cached DatabaseMigration instance. Do not confuse it with
   * provideDatabaseMigrationProvider, which is the module's combined database step.
   */
  private Provider<DatabaseMigration> databaseMigrationProvider;

  private Provider<TagsMigration> tagsMigrationProvider;

  private Provider<GroupsMigration> groupsMigrationProvider;

  private Provider<ReferenceService> referenceServiceProvider;

  private Provider<GroupsHistoryMigration> groupsHistoryMigrationProvider;

  /**
   * Supplies a function that turns a Cursor into a DataMapper for ScanEntity rows. ScansMigration
   * uses it to read scans through the shared database connection.
   */
  private Provider<Function1<Cursor, DataMapper<Cursor, ScanEntity>>>
      provideScansMapperProvider;

  private Provider<ScansMigration> scansMigrationProvider;

  /**
   * Same type as databaseMigrationProvider but a different binding: the module's combination of
   * the base database migration with the tags, groups, groups-history and scans steps.
   */
  private Provider<DatabaseMigration> provideDatabaseMigrationProvider;

  private Provider<EndMigration> endMigrationProvider;

  /**
   * The whole migration chain, typed only as UseCase. CheckAccountUseCase receives it as its last
   * dependency.
   */
  private Provider<UseCase> provideAccountMigrationProvider;

  private Provider<CheckAccountUseCase> provideCheckAccountUseCaseProvider;

  private Provider<ViewModelFactory<SplashScreenModel>>
      provideSplashScreenModelFactoryProvider;

  /**
   * Private, so only Builder.build creates instances. The MigrationModule is not stored because it
   * is used only inside initialize.
   */
  private DaggerSplashScreenComponent(SplashScreenModule splashScreenModuleParam,
      MigrationModule migrationModuleParam,
      SplashScreenDependencies splashScreenDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    this.splashScreenModule = splashScreenModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(splashScreenModuleParam, migrationModuleParam, splashScreenDependenciesParam, viewModelStoreParam);

  }

  /**
   * A fresh builder; both setters must be called before build, or build throws.
   */
  public static SplashScreenComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Runs on each injection. It fetches the factory from a DoubleCheck provider, so every call made
   * through this component reuses one factory. It then lets the module resolve the model against
   * the stored ViewModelStore.
   */
  private SplashScreenModel splashScreenModel() {
    return SplashScreenModule_ProvideSplashScreenModelFactory.provideSplashScreenModel(splashScreenModule,
        viewModelStore, provideSplashScreenModelFactoryProvider.get());
  }

  /**
   * Order matters here: each create call receives the field values as they are at that moment. A
   * field that had not yet been assigned would be captured as null and fail only later, on get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SplashScreenModule splashScreenModuleParam,
      final MigrationModule migrationModuleParam,
      final SplashScreenDependencies splashScreenDependenciesParam,
      final ViewModelStore viewModelStoreParam) {
    // These wrappers read from the dependencies object lazily, on each get(), instead of copying
    // the values once at setup.
    this.contextProvider = new ContextProvider(splashScreenDependenciesParam);
    this.eventBusProvider = new EventBusProvider(splashScreenDependenciesParam);
    this.accountManagerProvider = new AccountManagerProvider(splashScreenDependenciesParam);
    this.cloudWatchDogProvider = new CloudWatchDogProvider(splashScreenDependenciesParam);
    this.locationServiceProvider = new LocationServiceProvider(splashScreenDependenciesParam);
    this.userSettingsStorageProvider = new UserSettingsStorageProvider(splashScreenDependenciesParam);
    // SingleCheck caches the first value and reuses it, but unlike DoubleCheck it does not lock.
    // Two threads calling get() at the same time could each create one.
    this.toggleLocationServiceUseCaseProvider = SingleCheck.provider(ToggleLocationServiceUseCase_Factory.create(locationServiceProvider, userSettingsStorageProvider));
    // Unscoped, so each get() builds a new AccountMigration from the context, event bus and
    // account manager.
    this.accountMigrationProvider = AccountMigration_Factory.create(contextProvider, eventBusProvider, accountManagerProvider);
    this.mainSettingsMigrationProvider = MainSettingsMigration_Factory.create(contextProvider, userSettingsStorageProvider);
    this.scanSettingsStorageProvider = new ScanSettingsStorageProvider(splashScreenDependenciesParam);
    this.scanSettingsMigrationProvider = ScanSettingsMigration_Factory.create(contextProvider, scanSettingsStorageProvider);
    this.agreementSettingsStorageProvider = new AgreementSettingsStorageProvider(splashScreenDependenciesParam);
    this.agreementSettingsMigrationProvider = AgreementSettingsMigration_Factory.create(contextProvider, agreementSettingsStorageProvider);
    // The module combines the three settings steps into one SettingsMigration. Every get() builds
    // fresh step instances, because none of the three step providers caches.
    this.provideSettingsMigrationProvider = MigrationModule_ProvideSettingsMigrationFactory.create(migrationModuleParam, mainSettingsMigrationProvider, scanSettingsMigrationProvider, agreementSettingsMigrationProvider);
    this.repositoryScopeProvider = new RepositoryScopeProvider(splashScreenDependenciesParam);
    // Cached so that the database connection and the combined database migration below both use
    // one DatabaseMigration instance instead of each building its own.
    this.databaseMigrationProvider = SingleCheck.provider(DatabaseMigration_Factory.create(contextProvider, repositoryScopeProvider));
    this.provideDatabaseConnectionProvider = MigrationModule_ProvideDatabaseConnectionFactory.create(migrationModuleParam, databaseMigrationProvider);
    this.tagsMigrationProvider = TagsMigration_Factory.create(provideDatabaseConnectionProvider);
    this.groupsMigrationProvider = GroupsMigration_Factory.create(provideDatabaseConnectionProvider);
    this.referenceServiceProvider = new ReferenceServiceProvider(splashScreenDependenciesParam);
    this.groupsHistoryMigrationProvider = GroupsHistoryMigration_Factory.create(referenceServiceProvider, accountManagerProvider, provideDatabaseConnectionProvider);
    // Takes no providers; the module alone supplies the Cursor-to-mapper function.
    this.provideScansMapperProvider = MigrationModule_ProvideScansMapperFactory.create(migrationModuleParam);
    this.scansMigrationProvider = ScansMigration_Factory.create(provideDatabaseConnectionProvider, provideScansMapperProvider);
    // Argument order follows the module method's parameters. The order in which the steps actually
    // run is decided inside the module, not here.
    this.provideDatabaseMigrationProvider = MigrationModule_ProvideDatabaseMigrationFactory.create(migrationModuleParam, databaseMigrationProvider, tagsMigrationProvider, groupsMigrationProvider, groupsHistoryMigrationProvider, scansMigrationProvider);
    this.endMigrationProvider = EndMigration_Factory.create(contextProvider);
    // Collects the four stages: account, settings, combined database, and end migration.
    // EndMigration needs only the context.
    this.provideAccountMigrationProvider = MigrationModule_ProvideAccountMigrationFactory.create(migrationModuleParam, accountMigrationProvider, provideSettingsMigrationProvider, provideDatabaseMigrationProvider, endMigrationProvider);
    // Cached with SingleCheck, so the account manager, watchdog, location toggle and migration
    // chain are resolved once, on the first get().
    this.provideCheckAccountUseCaseProvider = SingleCheck.provider(SplashScreenModule_ProvideCheckAccountUseCaseFactory.create(splashScreenModuleParam, accountManagerProvider, cloudWatchDogProvider, toggleLocationServiceUseCaseProvider, provideAccountMigrationProvider));
    // DoubleCheck locks on first creation, so exactly one view model factory exists per component,
    // even under concurrent injection.
    this.provideSplashScreenModelFactoryProvider = DoubleCheck.provider(SplashScreenModule_ProvideSplashScreenModelFactoryFactory.create(splashScreenModuleParam, eventBusProvider, provideCheckAccountUseCaseProvider));
  }

  /**
   * Entry point the activity calls. It returns nothing, so the activity gets its model only
   * through the member injection below.
   */
  @Override
  public void inject(ActivitySplashScreen activity) {
    injectActivitySplashScreen(activity);
  }

  /**
   * Sets the activity's model field through its members injector. A new splashScreenModel() lookup
   * happens on every call, and the same instance is returned for chaining.
   */
  private ActivitySplashScreen injectActivitySplashScreen(ActivitySplashScreen instance) {
    ActivitySplashScreen_MembersInjector.injectModel(instance, splashScreenModel());
    return instance;
  }

  /**
   * Collects the two external inputs. The modules have no-argument constructors, so build creates
   * them itself instead of taking them from the caller.
   */
  private static final class Builder implements SplashScreenComponent.Builder {
    private ViewModelStore viewModelStore;

    private SplashScreenDependencies splashScreenDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // checkNotNull throws NullPointerException right away, so a null store fails at this call
      // and not later in build.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder splashScreenDependencies(SplashScreenDependencies splashScreenDependencies) {
      // Null is rejected here too. Calling the setter again replaces the earlier value.
      this.splashScreenDependencies = Preconditions.checkNotNull(splashScreenDependencies);
      return this;
    }

    @Override
    public SplashScreenComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called. Both values are checked before any module is created.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(splashScreenDependencies, SplashScreenDependencies.class);
      // Argument order must match the private constructor: splash module, migration module,
      // dependencies, store.
      return new DaggerSplashScreenComponent(new SplashScreenModule(), new MigrationModule(), splashScreenDependencies, viewModelStore);
    }
  }

  /**
   * Adapts SplashScreenDependencies.context() to a Provider. It caches nothing, so each get() asks
   * the dependencies object again.
   */
  private static class ContextProvider implements Provider<Context> {
    private final SplashScreenDependencies splashScreenDependencies;

    ContextProvider(SplashScreenDependencies splashScreenDependenciesParam) {
      this.splashScreenDependencies = splashScreenDependenciesParam;
    }

    @Override
    public Context get() {
      // checkNotNullFromComponent turns a null from the dependencies into a NullPointerException,
      // so a missing context fails here and not inside a migration.
      return Preconditions.checkNotNullFromComponent(splashScreenDependencies.context());
    }
  }

  /**
   * Used both by AccountMigration and by the view model factory. Each get() re-reads eventBus()
   * from the dependencies.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final SplashScreenDependencies splashScreenDependencies;

    EventBusProvider(SplashScreenDependencies splashScreenDependenciesParam) {
      this.splashScreenDependencies = splashScreenDependenciesParam;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(splashScreenDependencies.eventBus());
    }
  }

  /**
   * Feeds AccountMigration, GroupsHistoryMigration and CheckAccountUseCase. A null
   * accountManager() fails on get().
   */
  private static class AccountManagerProvider implements Provider<AccountManager> {
    private final SplashScreenDependencies splashScreenDependencies;

    AccountManagerProvider(SplashScreenDependencies splashScreenDependenciesParam) {
      this.splashScreenDependencies = splashScreenDependenciesParam;
    }

    @Override
    public AccountManager get() {
      return Preconditions.checkNotNullFromComponent(splashScreenDependencies.accountManager());
    }
  }

  /**
   * Read only by the CheckAccountUseCase binding, so it is first fetched when that cached use case
   * is built.
   */
  private static class CloudWatchDogProvider implements Provider<CloudWatchDog> {
    private final SplashScreenDependencies splashScreenDependencies;

    CloudWatchDogProvider(SplashScreenDependencies splashScreenDependenciesParam) {
      this.splashScreenDependencies = splashScreenDependenciesParam;
    }

    @Override
    public CloudWatchDog get() {
      return Preconditions.checkNotNullFromComponent(splashScreenDependencies.cloudWatchDog());
    }
  }

  /**
   * Consumed only by the cached ToggleLocationServiceUseCase, together with the user settings
   * storage provider.
   */
  private static class LocationServiceProvider implements Provider<LocationService> {
    private final SplashScreenDependencies splashScreenDependencies;

    LocationServiceProvider(SplashScreenDependencies splashScreenDependenciesParam) {
      this.splashScreenDependencies = splashScreenDependenciesParam;
    }

    @Override
    public LocationService get() {
      return Preconditions.checkNotNullFromComponent(splashScreenDependencies.locationService());
    }
  }

  /**
   * Returns the repository provider itself, not a storage object. It is shared by the location
   * toggle and the main settings migration.
   */
  private static class UserSettingsStorageProvider implements Provider<RepositoryProvider<UserSettingsStorage>> {
    private final SplashScreenDependencies splashScreenDependencies;

    UserSettingsStorageProvider(SplashScreenDependencies splashScreenDependenciesParam) {
      this.splashScreenDependencies = splashScreenDependenciesParam;
    }

    @Override
    public RepositoryProvider<UserSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(splashScreenDependencies.userSettingsStorageProvider());
    }
  }

  /**
   * Used only by ScanSettingsMigration. Each get() re-reads scanSettingsStorageProvider() from the
   * dependencies.
   */
  private static class ScanSettingsStorageProvider implements Provider<RepositoryProvider<ScanSettingsStorage>> {
    private final SplashScreenDependencies splashScreenDependencies;

    ScanSettingsStorageProvider(SplashScreenDependencies splashScreenDependenciesParam) {
      this.splashScreenDependencies = splashScreenDependenciesParam;
    }

    @Override
    public RepositoryProvider<ScanSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(splashScreenDependencies.scanSettingsStorageProvider());
    }
  }

  /**
   * Used only by AgreementSettingsMigration, so it is resolved when the settings migration step is
   * built.
   */
  private static class AgreementSettingsStorageProvider implements Provider<RepositoryProvider<AgreementSettingsStorage>> {
    private final SplashScreenDependencies splashScreenDependencies;

    AgreementSettingsStorageProvider(SplashScreenDependencies splashScreenDependenciesParam) {
      this.splashScreenDependencies = splashScreenDependenciesParam;
    }

    @Override
    public RepositoryProvider<AgreementSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(splashScreenDependencies.agreementSettingsStorageProvider());
    }
  }

  /**
   * Passed into the cached DatabaseMigration, so it is normally read once per component, on that
   * migration's first creation.
   */
  private static class RepositoryScopeProvider implements Provider<RepositoryProvider<RepositoryScope>> {
    private final SplashScreenDependencies splashScreenDependencies;

    RepositoryScopeProvider(SplashScreenDependencies splashScreenDependenciesParam) {
      this.splashScreenDependencies = splashScreenDependenciesParam;
    }

    @Override
    public RepositoryProvider<RepositoryScope> get() {
      return Preconditions.checkNotNullFromComponent(splashScreenDependencies.repositoryScopeProvider());
    }
  }

  /**
   * Needed only by GroupsHistoryMigration, alongside the account manager and the database
   * connection.
   */
  private static class ReferenceServiceProvider implements Provider<ReferenceService> {
    private final SplashScreenDependencies splashScreenDependencies;

    ReferenceServiceProvider(SplashScreenDependencies splashScreenDependenciesParam) {
      this.splashScreenDependencies = splashScreenDependenciesParam;
    }

    @Override
    public ReferenceService get() {
      return Preconditions.checkNotNullFromComponent(splashScreenDependencies.referenceService());
    }
  }
}
