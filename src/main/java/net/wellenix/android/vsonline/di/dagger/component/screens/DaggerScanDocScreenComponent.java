/*
 * Builds the object graph for the scan-document screen and injects its view model into the
 * screen's activity. The nested Factory checks a ViewModelStore and a ScanDocScreenDependencies
 * for null before it constructs the component. The constructor then runs initialize, which wires a
 * chain of Dagger providers. Location, user-settings storage, scan parser and account manager are
 * read from the dependencies on demand. Two use cases built from them are cached with SingleCheck,
 * and the view-model factory is cached with DoubleCheck. When inject is called, the store and that
 * single factory are handed to a module method, and the resulting view model is set on the
 * activity.
 */
package net.wellenix.android.vsonline.di.dagger.component.screens;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.screens.ScanDocScreenDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.ScanDocScreenModule_ProvideScanDocumentViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.screens.ScanDocScreenModule_ProvideScanDocumentViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.api.parser.ScanParser;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.location.LocationService;
import net.wellenix.android.vsonline.domain.scan.usecase.CreateEmptyScanUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.CreateEmptyScanUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.UserSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetUserSettingsUseCase_Factory;
import net.wellenix.android.vsonline.presentation.view.ActivityScanDocument;
import net.wellenix.android.vsonline.presentation.view.ActivityScanDocument_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.ScanDocumentViewModel;

public final class DaggerScanDocScreenComponent implements ScanDocScreenComponent {
  /**
   * The provider fields cannot be final because they are assigned in initialize rather than
   * directly in the constructor, and each is assigned exactly once there.
   */
  private Provider<LocationService> locationServiceProvider;

  private Provider<RepositoryProvider<UserSettingsStorage>> userSettingsStorageProvider;

  private Provider<GetUserSettingsUseCase> getUserSettingsUseCaseProvider;

  private Provider<ScanParser> scanParserProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<CreateEmptyScanUseCase> createEmptyScanUseCaseProvider;

  private Provider<ViewModelFactory<ScanDocumentViewModel>>
      provideScanDocumentViewModelFactoryProvider;

  /**
   * Kept so that every view-model lookup made by this component goes through the same
   * ViewModelStore.
   */
  private final ViewModelStore store;

  /**
   * The Factory has already null-checked both arguments; store is assigned before initialize runs,
   * so it is set before any provider can be used.
   */
  private DaggerScanDocScreenComponent(
      ScanDocScreenDependencies scanDocScreenDependencies,
      ViewModelStore storeParam) {
    this.store = storeParam;
    initialize(scanDocScreenDependencies, storeParam);
  }

  public static ScanDocScreenComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The factory comes from the DoubleCheck provider, so repeated calls reuse one factory instance;
   * the module method combines it with the store to return the view model.
   */
  private ScanDocumentViewModel scanDocumentViewModel() {
    return ScanDocScreenModule_ProvideScanDocumentViewModelFactory.provideScanDocumentViewModel(
        store, provideScanDocumentViewModelFactoryProvider.get());
  }

  private void initialize(
      final ScanDocScreenDependencies scanDocScreenDependencies,
      final ViewModelStore viewModelStore) {
    // These wrapper providers do not cache anything; each get() asks the dependencies object
    // again.
    this.locationServiceProvider =
        new LocationServiceProvider(scanDocScreenDependencies);
    this.userSettingsStorageProvider =
        new UserSettingsStorageProvider(scanDocScreenDependencies);
    // SingleCheck builds the use case on the first get() and returns that same instance
    // afterwards, but it does not lock against concurrent first calls.
    this.getUserSettingsUseCaseProvider =
        SingleCheck.provider(
            GetUserSettingsUseCase_Factory.create(userSettingsStorageProvider));
    this.scanParserProvider =
        new ScanParserProvider(scanDocScreenDependencies);
    this.accountManagerProvider =
        new AccountManagerProvider(scanDocScreenDependencies);
    // The three providers passed here must already be assigned, because create captures the field
    // values as they are at this moment; moving this statement above them would capture nulls.
    this.createEmptyScanUseCaseProvider =
        SingleCheck.provider(
            CreateEmptyScanUseCase_Factory.create(
                scanParserProvider, accountManagerProvider, locationServiceProvider));
    // DoubleCheck gives one lazily created, thread-safe view-model factory per component; the
    // location provider it receives is uncached, unlike the two use-case providers.
    this.provideScanDocumentViewModelFactoryProvider =
        DoubleCheck.provider(
            ScanDocScreenModule_ProvideScanDocumentViewModelFactoryFactory.create(
                locationServiceProvider,
                getUserSettingsUseCaseProvider,
                createEmptyScanUseCaseProvider));
  }

  @Override
  public void inject(ActivityScanDocument activity) {
    injectActivityScanDocument(activity);
  }

  /**
   * The returned instance is ignored by inject; only the side effect of setting the view model
   * matters.
   */
  private ActivityScanDocument injectActivityScanDocument(ActivityScanDocument instance) {
    ActivityScanDocument_MembersInjector.injectViewModel(instance, scanDocumentViewModel());
    return instance;
  }

  /**
   * create rejects a null store or null dependencies with a NullPointerException before any wiring
   * happens; the constructor takes the same two values in the reverse order.
   */
  private static final class Factory implements ScanDocScreenComponent.Factory {
    @Override
    public ScanDocScreenComponent create(ViewModelStore store,
        ScanDocScreenDependencies scanDocScreenDependencies) {
      Preconditions.checkNotNull(store);
      Preconditions.checkNotNull(scanDocScreenDependencies);
      return new DaggerScanDocScreenComponent(scanDocScreenDependencies, store);
    }
  }

  /**
   * If the dependencies return null, checkNotNullFromComponent throws a NullPointerException on
   * get() instead of passing null into a use case; the other wrappers below behave the same way.
   */
  private static class LocationServiceProvider implements Provider<LocationService> {
    private final ScanDocScreenDependencies scanDocScreenDependencies;

    LocationServiceProvider(ScanDocScreenDependencies scanDocScreenDependencies) {
      this.scanDocScreenDependencies = scanDocScreenDependencies;
    }

    @Override
    public LocationService get() {
      return Preconditions.checkNotNullFromComponent(scanDocScreenDependencies.locationService());
    }
  }

  private static class UserSettingsStorageProvider implements Provider<RepositoryProvider<UserSettingsStorage>> {
    private final ScanDocScreenDependencies scanDocScreenDependencies;

    UserSettingsStorageProvider(ScanDocScreenDependencies scanDocScreenDependencies) {
      this.scanDocScreenDependencies = scanDocScreenDependencies;
    }

    @Override
    public RepositoryProvider<UserSettingsStorage> get() {
      return Preconditions.checkNotNullFromComponent(scanDocScreenDependencies.userSettingsStorageProvider());
    }
  }

  private static class ScanParserProvider implements Provider<ScanParser> {
    private final ScanDocScreenDependencies scanDocScreenDependencies;

    ScanParserProvider(ScanDocScreenDependencies scanDocScreenDependencies) {
      this.scanDocScreenDependencies = scanDocScreenDependencies;
    }

    @Override
    public ScanParser get() {
      return Preconditions.checkNotNullFromComponent(scanDocScreenDependencies.scanParser());
    }
  }

  private static class AccountManagerProvider implements Provider<AccountManager> {
    private final ScanDocScreenDependencies scanDocScreenDependencies;

    AccountManagerProvider(ScanDocScreenDependencies scanDocScreenDependencies) {
      this.scanDocScreenDependencies = scanDocScreenDependencies;
    }

    @Override
    public AccountManager get() {
      return Preconditions.checkNotNullFromComponent(scanDocScreenDependencies.accountManager());
    }
  }
}
