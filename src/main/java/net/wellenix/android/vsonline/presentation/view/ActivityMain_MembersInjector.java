/*
 * Fills the dependency fields of an ActivityMain from seven providers. The constructor or the
 * static create method only keeps the providers. injectMembers then asks each provider for a value
 * and hands it to the matching static inject method, which assigns one field. Each static inject
 * method can also be called alone to set a single field without building the injector.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.presentation.platform.PrinterNfcIntentHandler;
import net.wellenix.android.vsonline.presentation.viewmodel.CounterViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.MainViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.NavigationViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.SessionViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.SettingsViewModel;

/**
 * Sets the seven injected fields of an ActivityMain by direct assignment, so those fields must stay
 * non-private and visible from this package.
 */
public final class ActivityMain_MembersInjector implements MembersInjector<ActivityMain> {
  /**
   * Supplies the map from ApiDependencies subtypes to their instances. It is read only when
   * injectMembers runs, not at construction.
   */
  private final Provider<Map<Class<? extends ApiDependencies>,ApiDependencies>> dependenciesStoreProvider;

  private final Provider<MainViewModel> modelProvider;

  private final Provider<CounterViewModel> counterModelProvider;

  private final Provider<NavigationViewModel> navigationModelProvider;

  private final Provider<SessionViewModel> sessionModelProvider;

  private final Provider<SettingsViewModel> settingModelProvider;

  private final Provider<PrinterNfcIntentHandler> nfcIntentHandlerProvider;

  /**
   * Only stores the seven providers and calls none of them, so building the injector resolves no
   * dependency.
   */
  public ActivityMain_MembersInjector(
      Provider<Map<Class<? extends ApiDependencies>,ApiDependencies>> dependenciesStoreProvider,
      Provider<MainViewModel> modelProvider,
      Provider<CounterViewModel> counterModelProvider,
      Provider<NavigationViewModel> navigationModelProvider,
      Provider<SessionViewModel> sessionModelProvider,
      Provider<SettingsViewModel> settingModelProvider,
      Provider<PrinterNfcIntentHandler> nfcIntentHandlerProvider) {
    this.dependenciesStoreProvider = dependenciesStoreProvider;
    this.modelProvider = modelProvider;
    this.counterModelProvider = counterModelProvider;
    this.navigationModelProvider = navigationModelProvider;
    this.sessionModelProvider = sessionModelProvider;
    this.settingModelProvider = settingModelProvider;
    this.nfcIntentHandlerProvider = nfcIntentHandlerProvider;
  }

  /**
   * Does the same as the constructor. Each parameter has a different generic Provider type, so
   * passing two of them in swapped order fails to compile.
   */
  public static MembersInjector<ActivityMain> create(
      Provider<Map<Class<? extends ApiDependencies>,ApiDependencies>> dependenciesStoreProvider,
      Provider<MainViewModel> modelProvider,
      Provider<CounterViewModel> counterModelProvider,
      Provider<NavigationViewModel> navigationModelProvider,
      Provider<SessionViewModel> sessionModelProvider,
      Provider<SettingsViewModel> settingModelProvider,
      Provider<PrinterNfcIntentHandler> nfcIntentHandlerProvider) {
    return new ActivityMain_MembersInjector(
        dependenciesStoreProvider,
        modelProvider,
        counterModelProvider,
        navigationModelProvider,
        sessionModelProvider,
        settingModelProvider,
        nfcIntentHandlerProvider);
  }

  @Override
  public void injectMembers(ActivityMain instance) {
    // Fields are set one at a time in this order, each from its own get() call made at injection
    // time. If a get() throws, the fields above it stay assigned and the ones below keep their
    // previous values.
    injectDependenciesStore(instance, dependenciesStoreProvider.get());
    injectModel(instance, modelProvider.get());
    injectCounterModel(instance, counterModelProvider.get());
    injectNavigationModel(instance, navigationModelProvider.get());
    injectSessionModel(instance, sessionModelProvider.get());
    injectSettingModel(instance, settingModelProvider.get());
    injectNfcIntentHandler(instance, nfcIntentHandlerProvider.get());
  }

  /**
   * A plain field write with no check, so a null map is stored as it is. A null instance throws
   * NullPointerException.
   */
  public static void injectDependenciesStore(
      ActivityMain instance,
      Map<Class<? extends ApiDependencies>,ApiDependencies> dependenciesStore) {
    instance.dependenciesStore = dependenciesStore;
  }

  public static void injectModel(ActivityMain instance, MainViewModel model) {
    instance.model = model;
  }

  public static void injectCounterModel(ActivityMain instance, CounterViewModel counterModel) {
    instance.counterModel = counterModel;
  }

  public static void injectNavigationModel(
      ActivityMain instance,
      NavigationViewModel navigationModel) {
    instance.navigationModel = navigationModel;
  }

  public static void injectSessionModel(ActivityMain instance, SessionViewModel sessionModel) {
    instance.sessionModel = sessionModel;
  }

  public static void injectSettingModel(ActivityMain instance, SettingsViewModel settingModel) {
    instance.settingModel = settingModel;
  }

  public static void injectNfcIntentHandler(
      ActivityMain instance,
      PrinterNfcIntentHandler nfcIntentHandler) {
    // This is the last field injectMembers sets, so activity code that reads its fields only after
    // injection finds every one of them already assigned.
    instance.nfcIntentHandler = nfcIntentHandler;
  }
}
