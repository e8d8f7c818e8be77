/*
 * Wires a DialogEditPhoto to its EditPhotoDialogModel with fewer parts than the other dialog
 * components. The only outside input is the event bus, read through EditPhotoDialogDependencies,
 * and it feeds a single cached ViewModelFactory. Each inject call passes the stored ViewModelStore
 * and that factory to the module and sets the returned model into the dialog. Each built component
 * keeps its own factory, so separate builds never share one.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.EditPhotoDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditPhotoDialogModule;
import net.wellenix.android.vsonline.di.dagger.module.views.EditPhotoDialogModule_ProvideEditPhotoDialogModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditPhotoDialogModule_ProvideEditPhotoDialogModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.view.DialogEditPhoto;
import net.wellenix.android.vsonline.presentation.view.DialogEditPhoto_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.EditPhotoDialogModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEditPhotoDialogComponent implements EditPhotoDialogComponent {
  private final EditPhotoDialogModule editPhotoDialogModule;

  private final ViewModelStore viewModelStore;

  private Provider<EventBus> eventBusProvider;

  // Once created, the same factory is returned for every later get, because DoubleCheck locks
  // around the first creation.
  private Provider<ViewModelFactory<EditPhotoDialogModel>> provideEditPhotoDialogModelFactoryProvider;

  private DaggerEditPhotoDialogComponent(
      EditPhotoDialogModule editPhotoDialogModuleParam,
      EditPhotoDialogDependencies editPhotoDialogDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    this.editPhotoDialogModule = editPhotoDialogModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(editPhotoDialogModuleParam, editPhotoDialogDependenciesParam, viewModelStoreParam);
  }

  public static EditPhotoDialogComponent.Builder builder() {
    return new Builder();
  }

  // The factory argument is the cached one, so repeated injects differ only in what the module
  // method returns for the same store and factory.
  private EditPhotoDialogModel editPhotoDialogModel() {
    return EditPhotoDialogModule_ProvideEditPhotoDialogModelFactory.provideEditPhotoDialogModel(
        editPhotoDialogModule,
        viewModelStore,
        provideEditPhotoDialogModelFactoryProvider.get());
  }

  // eventBusProvider is assigned first because the factory's create call captures it immediately.
  // Reversing the two lines would hand the factory a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final EditPhotoDialogModule editPhotoDialogModuleParam, final EditPhotoDialogDependencies editPhotoDialogDependenciesParam, final ViewModelStore viewModelStoreParam) {
    this.eventBusProvider = new EventBusProvider(editPhotoDialogDependenciesParam);
    this.provideEditPhotoDialogModelFactoryProvider = DoubleCheck.provider(EditPhotoDialogModule_ProvideEditPhotoDialogModelFactoryFactory.create(editPhotoDialogModuleParam, eventBusProvider));
  }

  @Override
  public void inject(DialogEditPhoto dialogEditPhoto) {
    injectDialogEditPhoto(dialogEditPhoto);
  }

  // Looks the model up afresh on each call and writes it into the dialog before returning that
  // same dialog.
  private DialogEditPhoto injectDialogEditPhoto(DialogEditPhoto instance) {
    DialogEditPhoto_MembersInjector.injectModel(instance, editPhotoDialogModel());
    return instance;
  }

  // Holds the two required inputs until build. The module is never supplied from outside and is
  // created new by build.
  private static final class Builder implements EditPhotoDialogComponent.Builder {
    private ViewModelStore viewModelStore;

    private EditPhotoDialogDependencies editPhotoDialogDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // Null is rejected at once with NullPointerException.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder editPhotoDialogDependencies(
        EditPhotoDialogDependencies editPhotoDialogDependencies) {
      this.editPhotoDialogDependencies = Preconditions.checkNotNull(editPhotoDialogDependencies);
      return this;
    }

    @Override
    public EditPhotoDialogComponent build() {
      // A setter that was never called makes build throw IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(editPhotoDialogDependencies, EditPhotoDialogDependencies.class);
      return new DaggerEditPhotoDialogComponent(new EditPhotoDialogModule(), editPhotoDialogDependencies, viewModelStore);
    }
  }

  // Forwards to the dependencies' eventBus on every get without caching it, and fails with
  // NullPointerException when it returns null.
  private static class EventBusProvider implements Provider<EventBus> {
    private final EditPhotoDialogDependencies editPhotoDialogDependencies;

    EventBusProvider(EditPhotoDialogDependencies editPhotoDialogDependencies) {
      this.editPhotoDialogDependencies = editPhotoDialogDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(editPhotoDialogDependencies.eventBus());
    }
  }
}
