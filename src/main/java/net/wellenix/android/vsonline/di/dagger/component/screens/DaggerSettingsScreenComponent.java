/*
 * Builds the object graph for the settings screen and injects two things into the settings
 * activity: a view model and a map of API dependencies. The nested Builder collects a
 * ViewModelStore and a SettingsScreenDependencies, rejects nulls, and refuses to build until both
 * are set. The constructor stores these values together with a fresh SettingsScreenModule and then
 * runs initialize. initialize wraps six values taken from the dependencies in uncached providers,
 * builds four use cases on them with SingleCheck caching, and feeds these into a single
 * DoubleCheck view-model factory. The component also puts itself into a one-entry map under
 * PrinterSettingsViewDependencies, so that printerManager can be reached through it.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.di.api.screens.SettingsScreenDependencies;
import net.wellenix.android.vsonline.di.api.views.PrinterSettingsViewDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.SettingsScreenModule;
import net.wellenix.android.vsonline.di.dagger.module.screens.SettingsScreenModule_ProvideSettingsViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.SettingsScreenModule_ProvideSettingsViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase;
import net.wellenix.android.vsonline.domain.accounts.usecase.ToggleLocationServiceUseCase_Factory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.CounterService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.ResetCounterUseCase;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.ResetCounterUseCase_Factory;
import net.wellenix.android.vsonline.domain.location.LocationService;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateUserSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.zebra.PrintersManager;
import net.wellenix.android.vsonline.presentation.view.ActivitySettings;
import net.wellenix.android.vsonline.presentation.view.ActivitySettings_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsListViewModel;

public final class DaggerSettingsScreenComponent implements SettingsScreenComponent {
  /**
   * Assigned once in initialize, which is why the provider fields are not final.
   */
  private Provider<LocationService> locationServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider;

  private Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  private Provider<UpdateUserSettingsUseCase> updateUserSettingsUseCaseProvider;

  private Provider<CounterService> counterServiceProvider;

  private Provider<CloudWatchDog> cloudWatchDogProvider;

  private Provider<RepositoryProvider<CounterStorage>> counterStorageProvider;

  private Provider<ResetCounterUseCase> resetCounterUseCaseProvider;

  private Provider<ToggleLocationServiceUseCase> toggleLocationServiceUseCaseProvider;

  private Provider<ViewModelFactory<SettingsListViewModel>>
      provideSettingsViewModelFactoryProvider;

  /**
   * A new module instance is created on every build; it is passed both to the view-model provision
   * and to the factory provider.
   */
  private final SettingsScreenModule settingsScreenModule;

  /**
   * Kept for printerManager, which reads from the dependencies directly on each call instead of
   * going through a provider field.
   */
  private final SettingsScreenDependencies settingsScreenDependencies;

  private final ViewModelStore viewModelStore;

  private DaggerSettingsScreenComponent(
      SettingsScreenModule settingsScreenModuleParam,
      SettingsScreenDependencies settingsScreenDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    this.settingsScreenDependencies = settingsScreenDependenciesParam;
    this.settingsScreenModule = settingsScreenModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(settingsScreenModuleParam, settingsScreenDependenciesParam, viewModelStoreParam);
  }

  public static SettingsScreenComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new immutable one-entry map on each call; the component itself is stored as the
   * value, and any attempt to put into the map throws UnsupportedOperationException.
   */
  private Map<Class<? extends ApiDependencies>, ApiDependencies> mapOfClassOfAndApiDependencies() {
    return Collections.<Class<? extends ApiDependencies>, ApiDependencies>singletonMap(PrinterSettingsViewDependencies.class, this);
  }

  /**
   * The factory argument comes from the DoubleCheck provider, so every call uses the same factory
   * together with the stored module and store.
   */
  private SettingsListViewModel settingsListViewModel() {
    return SettingsScreenModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(
        settingsScreenModule, viewModelStore, provideSettingsViewModelFactoryProvider.get());
  }

  private void initialize(
      final SettingsScreenModule settingsScreenModuleParam,
      final SettingsScreenDependencies settingsScreenDependenciesParam,
      final ViewModelStore viewModelStore) {
    // Wrapper providers like this one call the dependencies on every get() and do not cache the
    // result.
    this.locationServiceProvider =
        new LocationServiceProvider(settingsScreenDependenciesParam);
    this.eventBusProvider = new EventBusProvider(settingsScreenDependenciesParam);
    this.userSettingsStorageProvider =
        new UserSettingsStorageProvider(settingsScreenDependenciesParam);
    // Both settings use cases share the same uncached storage provider, but each SingleCheck keeps
    // its own first-built use case.
    this.getUserSettingsUseCaseProvider =
        SingleCheck.provider(
            GetUserSettingsUseCase_Factory.create(userSettingsStorageProvider));
    this.updateUserSettingsUseCaseProvider =
        SingleCheck.provider(
            UpdateUserSettingsUseCase_Factory.create(userSettingsStorageProvider));
    this.counterServiceProvider =
        new CounterServiceProvider(settingsScreenDependenciesParam);
    this.cloudWatchDogProvider =
        new CloudWatchDogProvider(settingsScreenDependenciesParam);
    this.counterStorageProvider =
        new CounterStorageProvider(settingsScreenDependenciesParam);
    // The three providers passed in must already be assigned above, because create captures the
    // field values at the time it is called.
    this.resetCounterUseCaseProvider =
        SingleCheck.provider(
            ResetCounterUseCase_Factory.create(
                counterServiceProvider, cloudWatchDogProvider, counterStorageProvider));
    // Reuses the location and user-settings storage providers that were set earlier in this
    // method.
    this.toggleLocationServiceUseCaseProvider =
        SingleCheck.provider(
            ToggleLocationServiceUseCase_Factory.create(
                locationServiceProvider, userSettingsStorageProvider));
    // DoubleCheck makes one thread-safe, lazily built view-model factory per component; all five
    // providers and the module must be ready before this line for the same reason as above.
    this.provideSettingsViewModelFactoryProvider =
        DoubleCheck.provider(
            SettingsScreenModule_ProvideSettingsViewModelFactoryFactory.create(
                settingsScreenModuleParam,
                eventBusProvider,
                getUserSettingsUseCaseProvider,
                updateUserSettingsUseCaseProvider,
                resetCounterUseCaseProvider,
                toggleLocationServiceUseCaseProvider));
  }

  @Override
  public PrintersManager printerManager() {
    return Preconditions.checkNotNullFromComponent(settingsScreenDependencies.printerManager());
  }

  @Override
  public void inject(ActivitySettings activity) {
    injectActivitySettings(activity);
  }

  /**
   * The dependency map is injected before the view model; the returned instance is not used by
   * inject.
   */
  private ActivitySettings injectActivitySettings(ActivitySettings instance) {
    ActivitySettings_MembersInjector.injectDependenciesStore(instance, mapOfClassOfAndApiDependencies());
    ActivitySettings_MembersInjector.injectModel(instance, settingsListViewModel());
    return instance;
  }

  /**
   * A setter can be called again to replace an earlier value. Each call to build yields a new
   * component that shares the collected dependencies but gets its own module.
   */
  private static final class Builder implements SettingsScreenComponent.Builder {
    private SettingsScreenDependencies settingsScreenDependencies;

    private ViewModelStore viewModelStore;

    @Override
    public Builder viewModelStore(ViewModelStore store) {
      // A null store fails at once with a NullPointerException instead of failing later in build.
      this.viewModelStore = Preconditions.checkNotNull(store);
      return this;
    }

    @Override
    public Builder settingsScreenDependencies(
        SettingsScreenDependencies settingsScreenDependenciesParam) {
      this.settingsScreenDependencies = Preconditions.checkNotNull(settingsScreenDependenciesParam);
      return this;
    }

    @Override
    public SettingsScreenComponent build() {
      // If either value was never set, checkBuilderRequirement throws an IllegalStateException
      // that names the missing type.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(settingsScreenDependencies, SettingsScreenDependencies.class);
      return new DaggerSettingsScreenComponent(new SettingsScreenModule(), settingsScreenDependencies, viewModelStore);
    }
  }

  /**
   * If the dependencies return null, checkNotNullFromComponent throws a NullPointerException on
   * get(); the other wrapper classes in this component follow the same pattern.
   */
  private static class LocationServiceProvider implements Provider<LocationService> {
    private final SettingsScreenDependencies settingsScreenDependencies;

    LocationServiceProvider(SettingsScreenDependencies settingsScreenDependencies) {
      this.settingsScreenDependencies = settingsScreenDependencies;
    }

    @Override
    public LocationService get() {
      return Preconditions.checkNotNullFromComponent(settingsScreenDependencies.locationService());
    }
  }

  /**
   * The event bus reaches only the view-model factory; none of the use cases in this component
   * take it.
   */
  private static class EventBusProvider implements Provider<EventBus> {
    private final SettingsScreenDependencies settingsScreenDependencies;

    EventBusProvider(SettingsScreenDependencies settingsScreenDependencies) {
      this.settingsScreenDependencies = settingsScreenDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(settingsScreenDependencies.eventBus());
    }
  }

  private static class UserSettingsStorageProvider implements Provider<RepositoryProvider<UserSettingsStorage>> {
    private final SettingsScreenDependencies settingsScreenDependencies;

    UserSettingsStorageProvider(SettingsScreenDependencies settingsScreenDependencies) {
      this.settingsScreenDependencies = settingsScreenDependencies;
    }

    @Override
    public RepositoryProvider<UserSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(settingsScreenDependencies.userSettingsStorageProvider());
    }
  }

  private static class CounterServiceProvider implements Provider<CounterService> {
    private final SettingsScreenDependencies settingsScreenDependencies;

    CounterServiceProvider(SettingsScreenDependencies settingsScreenDependencies) {
      this.settingsScreenDependencies = settingsScreenDependencies;
    }

    @Override
    public CounterService get() {
      return Preconditions.checkNotNullFromComponent(settingsScreenDependencies.counterService());
    }
  }

  /**
   * The cloud watchdog is consumed only by the reset-counter use case, along with the counter
   * service and the counter storage.
   */
  private static class CloudWatchDogProvider implements Provider<CloudWatchDog> {
    private final SettingsScreenDependencies settingsScreenDependencies;

    CloudWatchDogProvider(SettingsScreenDependencies settingsScreenDependencies) {
      this.settingsScreenDependencies = settingsScreenDependencies;
    }

    @Override
    public CloudWatchDog get() {
      return Preconditions.checkNotNullFromComponent(settingsScreenDependencies.cloudWatchDog());
    }
  }

  /**
   * The counter-storage wrapper feeds only the reset-counter use case; like the others, each get()
   * goes back to the dependencies.
   */
  private static class CounterStorageProvider implements Provider<RepositoryProvider<CounterStorage>> {
    private final SettingsScreenDependencies settingsScreenDependencies;

    CounterStorageProvider(SettingsScreenDependencies settingsScreenDependencies) {
      this.settingsScreenDependencies = settingsScreenDependencies;
    }

    @Override
    public RepositoryProvider<CounterStorage> get() {
      return Preconditions.checkNotNullFromComponent(settingsScreenDependencies.counterStorageProvider());
    }
  }
}
