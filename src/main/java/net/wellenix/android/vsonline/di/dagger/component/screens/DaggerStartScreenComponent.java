/*
 * Builds and holds the object graph for the start screen. Factory.create checks its two inputs,
 * and the constructor stores them and runs initialize. That method wires each provider, reading
 * base services from StartScreenDependencies and layering use cases and the view model factory on
 * top. inject then fills an ActivityStart with a map of dependency interfaces and with a
 * StartViewModel obtained through the ViewModelStore. The component also re-exposes the event bus,
 * customer service and global settings storage, rejecting null for each.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.di.api.screens.StartScreenDependencies;
import net.wellenix.android.vsonline.di.api.views.EditCloudSettingsDialogDependencies;
import net.wellenix.android.vsonline.di.api.views.RegistrationViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.StartScreenModule_ProvideStartViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.StartScreenModule_ProvideStartViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.accounts.usecase.ActivateAccountUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.ActivateAccountUseCase_Factory;
import net.wellenix.android.vsonline.domain.accounts.usecase.SignInUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.SignInUseCase_Factory;
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase_Factory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.AccountService;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CustomerService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.location.LocationService;
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.sync.settings.SyncSettingsUseCase;
import net.wellenix.android.vsonline.presentation.view.ActivityStart;
import net.wellenix.android.vsonline.presentation.view.ActivityStart_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.StartViewModel;

/**
 * The component doubles as RegistrationViewDependencies and EditCloudSettingsDialogDependencies:
 * the dependency map hands out this instance for both keys.
 */
public final class DaggerStartScreenComponent implements StartScreenComponent {
  /**
   * Every accessor and adapter provider asks this object again on each call, so nothing read
   * directly from it is cached here.
   */
  private final StartScreenDependencies startScreenDependencies;

  /**
   * Each StartViewModel request passes this store on to the module method.
   */
  private final ViewModelStore store;

  private Provider<EventBus> eventBusProvider;

  private Provider<AccountService> accountServiceProvider;

  /**
   * Wrapped in SingleCheck: the first get builds the use case and later gets return that same
   * instance, without locking.
   */
  private Provider<SignInUseCase> signInUseCaseProvider;

  private Provider<SyncSettingsUseCase> syncSettingsUseCaseProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<CloudWatchDog> cloudWatchDogProvider;

  private Provider<LocationService> locationServiceProvider;

  /**
   * This holds a RepositoryProvider wrapper, not a UserSettingsStorage, and that wrapper is what
   * ToggleLocationServiceUseCase receives.
   */
  private Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider;

  private Provider<ToggleLocationServiceUseCase> toggleLocationServiceUseCaseProvider;

  private Provider<ActivateAccountUseCase> activateAccountUseCaseProvider;

  private Provider<GlobalSettingsStorage> globalSettingsStorageProvider;

  private Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  /**
   * Wrapped in DoubleCheck, so one ViewModelFactory is created per component and shared by every
   * inject call, even across threads.
   */
  private Provider<ViewModelFactory<StartViewModel>> provideStartViewModelFactoryProvider;

  /**
   * Only Factory.create reaches this, after both arguments have passed their null checks.
   */
  private DaggerStartScreenComponent(StartScreenDependencies startScreenDependenciesParam,
      ViewModelStore storeParam) {
    this.startScreenDependencies = startScreenDependenciesParam;
    this.store = storeParam;
    // Every provider field stays null until initialize runs, so inject would fail with a
    // NullPointerException without this step.
    initialize(startScreenDependenciesParam, storeParam);

  }

  /**
   * Returns a new stateless Factory on each call; components are created through its create
   * method.
   */
  public static StartScreenComponent.Factory factory() {
    return new Factory();
  }

  /**
   * A new two-entry map is built on every call, so each injected ActivityStart gets its own map.
   * Both values are this component, looked up by interface class.
   */
  private Map<Class<? extends ApiDependencies>, ApiDependencies> mapOfClassOfAndApiDependencies(
      ) {
    return MapBuilder.<Class<? extends ApiDependencies>, ApiDependencies>newMapBuilder(2).put(RegistrationViewDependencies.class, this).put(EditCloudSettingsDialogDependencies.class, this).build();
  }

  /**
   * The factory comes from the DoubleCheck provider, so repeated calls pass the same factory
   * instance together with the same store.
   */
  private StartViewModel startViewModel() {
    return StartScreenModule_ProvideStartViewModelFactory.provideStartViewModel(store, provideStartViewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final StartScreenDependencies startScreenDependenciesParam,
      final ViewModelStore storeParam) {
    // Providers are assigned in dependency order. For example, accountServiceProvider must be set
    // before SignInUseCase_Factory.create reads it; swapping those lines would hand create a null
    // provider, and the first get would then fail.
    this.eventBusProvider = new EventBusProvider(startScreenDependenciesParam);
    this.accountServiceProvider = new AccountServiceProvider(startScreenDependenciesParam);
    this.signInUseCaseProvider = SingleCheck.provider(SignInUseCase_Factory.create(accountServiceProvider));
    this.syncSettingsUseCaseProvider = new SyncSettingsUseCaseProvider(startScreenDependenciesParam);
    this.accountManagerProvider = new AccountManagerProvider(startScreenDependenciesParam);
    this.cloudWatchDogProvider = new CloudWatchDogProvider(startScreenDependenciesParam);
    this.locationServiceProvider = new LocationServiceProvider(startScreenDependenciesParam);
    this.userSettingsStorageProvider = new UserSettingsStorageProvider(startScreenDependenciesParam);
    // Both inputs, locationServiceProvider and userSettingsStorageProvider, must already be
    // assigned here.
    this.toggleLocationServiceUseCaseProvider = SingleCheck.provider(ToggleLocationServiceUseCase_Factory.create(locationServiceProvider, userSettingsStorageProvider));
    // Reusing the SingleCheck toggle provider means ActivateAccountUseCase and any other consumer
    // share one ToggleLocationServiceUseCase within this component.
    this.activateAccountUseCaseProvider = SingleCheck.provider(ActivateAccountUseCase_Factory.create(accountManagerProvider, cloudWatchDogProvider, toggleLocationServiceUseCaseProvider));
    this.globalSettingsStorageProvider = new GlobalSettingsStorageProvider(startScreenDependenciesParam);
    this.getGlobalSettingsUseCaseProvider = SingleCheck.provider(GetGlobalSettingsUseCase_Factory.create(globalSettingsStorageProvider));
    // This needs all five earlier providers, so it must stay the last assignment.
    this.provideStartViewModelFactoryProvider = DoubleCheck.provider(StartScreenModule_ProvideStartViewModelFactoryFactory.create(eventBusProvider, signInUseCaseProvider, syncSettingsUseCaseProvider, activateAccountUseCaseProvider, getGlobalSettingsUseCaseProvider));
  }

  @Override
  public EventBus eventBus() {
    // checkNotNullFromComponent throws a NullPointerException if the dependencies return null,
    // instead of passing null to callers.
    return Preconditions.checkNotNullFromComponent(startScreenDependencies.eventBus());
  }

  @Override
  public CustomerService customerService() {
    return Preconditions.checkNotNullFromComponent(startScreenDependencies.customerService());
  }

  @Override
  public GlobalSettingsStorage globalSettingsStorage() {
    return Preconditions.checkNotNullFromComponent(startScreenDependencies.globalSettingsStorage());
  }

  @Override
  public void inject(ActivityStart target) {
    // The returned ActivityStart is ignored; injection works by mutating the target in place.
    injectActivityStart(target);
  }

  private ActivityStart injectActivityStart(ActivityStart instance) {
    // The dependency map is injected before the model, and each inject call builds a fresh map and
    // requests a view model again.
    ActivityStart_MembersInjector.injectDependenciesStore(instance, mapOfClassOfAndApiDependencies());
    ActivityStart_MembersInjector.injectModel(instance, startViewModel());
    return instance;
  }

  /**
   * Any null argument fails fast with a NullPointerException, so no component is ever built
   * without a store or dependencies. Note that create takes the store first, while the constructor
   * takes it second.
   */
  private static final class Factory implements StartScreenComponent.Factory {
    @Override
    public StartScreenComponent create(ViewModelStore store,
        StartScreenDependencies startScreenDependencies) {
      Preconditions.checkNotNull(store);
      Preconditions.checkNotNull(startScreenDependencies);
      return new DaggerStartScreenComponent(startScreenDependencies, store);
    }
  }

  /**
   * This adapter, like each one below, keeps no state beyond the dependencies reference and
   * fetches a fresh value on every get. Any reuse comes only from the SingleCheck or DoubleCheck
   * wrappers in initialize.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final StartScreenDependencies startScreenDependencies;

    EventBusProvider(StartScreenDependencies startScreenDependencies) {
      this.startScreenDependencies = startScreenDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(startScreenDependencies.eventBus());
    }
  }

  private static class AccountServiceProvider implements Provider<AccountService> {
    private final StartScreenDependencies startScreenDependencies;

    AccountServiceProvider(StartScreenDependencies startScreenDependencies) {
      this.startScreenDependencies = startScreenDependencies;
    }

    @Override
    public AccountService get() {
      // SignInUseCase is the only consumer here, and its SingleCheck wrapper means this runs at
      // most once per component.
      return Preconditions.checkNotNullFromComponent(startScreenDependencies.accountService());
    }
  }

  private static class SyncSettingsUseCaseProvider implements Provider<SyncSettingsUseCase> {
    private final StartScreenDependencies startScreenDependencies;

    SyncSettingsUseCaseProvider(StartScreenDependencies startScreenDependencies) {
      this.startScreenDependencies = startScreenDependencies;
    }

    @Override
    public SyncSettingsUseCase get() {
      // This has no SingleCheck wrapper, but the DoubleCheck factory that consumes it is built
      // once, so in practice it is read once per component.
      return Preconditions.checkNotNullFromComponent(startScreenDependencies.syncSettingsUseCase());
    }
  }

  private static class AccountManagerProvider implements Provider<AccountManager> {
    private final StartScreenDependencies startScreenDependencies;

    AccountManagerProvider(StartScreenDependencies startScreenDependencies) {
      this.startScreenDependencies = startScreenDependencies;
    }

    @Override
    public AccountManager get() {
      // ActivateAccountUseCase is the only consumer, and it reads this when its SingleCheck
      // provider first builds it.
      return Preconditions.checkNotNullFromComponent(startScreenDependencies.accountManager());
    }
  }

  private static class CloudWatchDogProvider implements Provider<CloudWatchDog> {
    private final StartScreenDependencies startScreenDependencies;

    CloudWatchDogProvider(StartScreenDependencies startScreenDependencies) {
      this.startScreenDependencies = startScreenDependencies;
    }

    @Override
    public CloudWatchDog get() {
      return Preconditions.checkNotNullFromComponent(startScreenDependencies.cloudWatchDog());
    }
  }

  private static class LocationServiceProvider implements Provider<LocationService> {
    private final StartScreenDependencies startScreenDependencies;

    LocationServiceProvider(StartScreenDependencies startScreenDependencies) {
      this.startScreenDependencies = startScreenDependencies;
    }

    @Override
    public LocationService get() {
      // LocationService feeds only ToggleLocationServiceUseCase, which is built once per
      // component.
      return Preconditions.checkNotNullFromComponent(startScreenDependencies.locationService());
    }
  }

  private static class UserSettingsStorageProvider implements Provider<RepositoryProvider<UserSettingsStorage>> {
    private final StartScreenDependencies startScreenDependencies;

    UserSettingsStorageProvider(StartScreenDependencies startScreenDependencies) {
      this.startScreenDependencies = startScreenDependencies;
    }

    @Override
    public RepositoryProvider<UserSettingsStorage> get() {
      // This returns the RepositoryProvider itself, and a null value fails here rather than inside
      // the use case.
      return Preconditions.checkNotNullFromComponent(startScreenDependencies.userSettingsStorageProvider());
    }
  }

  private static class GlobalSettingsStorageProvider implements Provider<GlobalSettingsStorage> {
    private final StartScreenDependencies startScreenDependencies;

    GlobalSettingsStorageProvider(StartScreenDependencies startScreenDependencies) {
      this.startScreenDependencies = startScreenDependencies;
    }

    @Override
    public GlobalSettingsStorage get() {
      // The public globalSettingsStorage accessor calls the dependencies directly instead of going
      // through this provider; the two paths share only the null check.
      return Preconditions.checkNotNullFromComponent(startScreenDependencies.globalSettingsStorage());
    }
  }
}
