/*
 * Builds the object graph for DialogEditCloudSettings and injects its model. The graph is created
 * in a single Factory.create call that takes both the ViewModelStore and the
 * EditCloudSettingsDialogDependencies, rather than through a step-by-step builder. initialize
 * chains the providers: the global settings storage comes from the dependencies, and two settings
 * use cases are built over that one storage provider. The view model factory is built from both
 * use cases and memoized. Each inject call asks for an EditCloudSettingsViewModel using the stored
 * ViewModelStore and that shared factory.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.EditCloudSettingsDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactoryFactory;
import net.wellenix.android.vsonline.domain.settings.GlobalSettingsStorage;
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.GetGlobalSettingsUseCase_Factory;
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateGlobalSettingsUseCase;
import net.wellenix.android.vsonline.domain.settings.usecase.UpdateGlobalSettingsUseCase_Factory;
import net.wellenix.android.vsonline.presentation.view.DialogEditCloudSettings;
import net.wellenix.android.vsonline.presentation.view.DialogEditCloudSettings_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.EditCloudSettingsViewModel;

public final class DaggerEditCloudSettingsDialogComponent implements EditCloudSettingsDialogComponent {
  /**
   * The only state kept outside the providers. No module instance is held here, and none is passed
   * when the view model is requested.
   */
  private final ViewModelStore store;

  private Provider<GlobalSettingsStorage> globalSettingsStorageProvider;

  /**
   * SingleCheck memoizes without locking. If first calls race on several threads, the underlying
   * factory may run more than once.
   */
  private Provider<GetGlobalSettingsUseCase> getGlobalSettingsUseCaseProvider;

  private Provider<UpdateGlobalSettingsUseCase> updateGlobalSettingsUseCaseProvider;

  private Provider<ViewModelFactory<EditCloudSettingsViewModel>> provideEditCloudSettingsViewModelFactoryProvider;

  private DaggerEditCloudSettingsDialogComponent(
      EditCloudSettingsDialogDependencies editCloudSettingsDialogDependenciesParam,
      ViewModelStore storeParam) {
    this.store = storeParam;
    // The providers are assigned inside initialize, so nothing may read them before this call
    // returns.
    initialize(editCloudSettingsDialogDependenciesParam, storeParam);
  }

  public static EditCloudSettingsDialogComponent.Factory factory() {
    return new DaggerEditCloudSettingsDialogComponent.Factory();
  }

  /**
   * Gets a view model on each call. The ViewModelFactory passed in is the same memoized instance
   * every time.
   */
  private EditCloudSettingsViewModel editCloudSettingsViewModel() {
    return EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactory.provideEditCloudSettingsViewModel(store, provideEditCloudSettingsViewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final EditCloudSettingsDialogDependencies editCloudSettingsDialogDependenciesParam,
      final ViewModelStore storeParam) {
    // Declared first because both use case providers below read it. Each of its get calls fetches
    // the storage from the dependencies again.
    this.globalSettingsStorageProvider = new GlobalSettingsStorageProvider(editCloudSettingsDialogDependenciesParam);
    // Both use cases share the same storage provider, so they act on whatever storage object the
    // dependencies return.
    this.getGlobalSettingsUseCaseProvider = SingleCheck.provider(GetGlobalSettingsUseCase_Factory.create(globalSettingsStorageProvider));
    this.updateGlobalSettingsUseCaseProvider = SingleCheck.provider(UpdateGlobalSettingsUseCase_Factory.create(globalSettingsStorageProvider));
    // The factory is created at most once per component by DoubleCheck, and at that point it
    // receives the already memoized use case providers.
    this.provideEditCloudSettingsViewModelFactoryProvider = DoubleCheck.provider(EditCloudSettingsDialogModule_ProvideEditCloudSettingsViewModelFactoryFactory.create(getGlobalSettingsUseCaseProvider, updateGlobalSettingsUseCaseProvider));
  }

  @Override
  public void inject(DialogEditCloudSettings dialogEditCloudSettings) {
    injectDialogEditCloudSettings(dialogEditCloudSettings);
  }

  private DialogEditCloudSettings injectDialogEditCloudSettings(DialogEditCloudSettings instance) {
    DialogEditCloudSettings_MembersInjector.injectModel(instance, editCloudSettingsViewModel());
    return instance;
  }

  private static final class Factory implements EditCloudSettingsDialogComponent.Factory {
    @Override
    public EditCloudSettingsDialogComponent create(ViewModelStore store,
        EditCloudSettingsDialogDependencies dependencies) {
      // Both arguments are checked before anything is built, so a null leads to a
      // NullPointerException with no half-made component. Note that the store comes first here but
      // second in the constructor.
      Preconditions.checkNotNull(store);
      Preconditions.checkNotNull(dependencies);
      return new DaggerEditCloudSettingsDialogComponent(dependencies, store);
    }
  }

  private static class GlobalSettingsStorageProvider implements Provider<GlobalSettingsStorage> {
    private final EditCloudSettingsDialogDependencies editCloudSettingsDialogDependencies;

    GlobalSettingsStorageProvider(EditCloudSettingsDialogDependencies editCloudSettingsDialogDependencies) {
      this.editCloudSettingsDialogDependencies = editCloudSettingsDialogDependencies;
    }

    @Override
    public GlobalSettingsStorage get() {
      // A null storage from the dependencies raises NullPointerException at this point.
      return Preconditions.checkNotNullFromComponent(editCloudSettingsDialogDependencies.globalSettingsStorage());
    }
  }
}
