/*
 * Wires a DialogEditState to its EditStateDialogModel. The Builder takes a ViewModelStore and
 * EditStateDialogDependencies, and initialize builds a chain of providers: the event bus and
 * repository scope come from the dependencies, the scope builds a cached GetStateUseCase, and the
 * bus and use case build one cached ViewModelFactory. inject gets the model from the module using
 * the stored store and that factory and places it in the dialog.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.EditStateDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditStateDialogModule;
import net.wellenix.android.vsonline.di.dagger.module.views.EditStateDialogModule_ProvideEditStateDialogModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditStateDialogModule_ProvideEditStateDialogModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.scan.usecase.GetStateUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetStateUseCase_Factory;
import net.wellenix.android.vsonline.presentation.view.DialogEditState;
import net.wellenix.android.vsonline.presentation.view.DialogEditState_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.EditStateDialogModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEditStateDialogComponent implements EditStateDialogComponent {
  private final EditStateDialogModule editStateDialogModule;

  private final ViewModelStore viewModelStore;

  private Provider<EventBus> eventBusProvider;

  // Cached by SingleCheck, so it is built once per component in the usual case, though concurrent
  // first calls are not serialized.
  private Provider<GetStateUseCase> getStateUseCaseProvider;

  private Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  // DoubleCheck makes the first factory built the only one this component ever returns.
  private Provider<ViewModelFactory<EditStateDialogModel>> provideEditStateDialogModelFactoryProvider;

  private DaggerEditStateDialogComponent(
      EditStateDialogModule editStateDialogModuleParam,
      EditStateDialogDependencies editStateDialogDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    this.editStateDialogModule = editStateDialogModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(editStateDialogModuleParam, editStateDialogDependenciesParam, viewModelStoreParam);
  }

  public static EditStateDialogComponent.Builder builder() {
    return new Builder();
  }

  // For example, three injects on one component call the module three times but pass the same
  // factory each time. What model comes back for that store is up to the module method.
  private EditStateDialogModel editStateDialogModel() {
    return EditStateDialogModule_ProvideEditStateDialogModelFactory.provideEditStateDialogModel(
        editStateDialogModule,
        viewModelStore,
        provideEditStateDialogModelFactoryProvider.get());
  }

  // Each create call below captures the provider field as it stands at that moment. That is why
  // repositoryScopeProvider precedes the use case factory, and eventBusProvider and
  // getStateUseCaseProvider precede the model factory.
  private void initialize(final EditStateDialogModule editStateDialogModuleParam, final EditStateDialogDependencies editStateDialogDependenciesParam, final ViewModelStore viewModelStoreParam) {
    this.eventBusProvider = new EventBusProvider(editStateDialogDependenciesParam);
    this.repositoryScopeProvider = new RepositoryScopeProvider(editStateDialogDependenciesParam);
    this.getStateUseCaseProvider = SingleCheck.provider(GetStateUseCase_Factory.create(repositoryScopeProvider));
    this.provideEditStateDialogModelFactoryProvider = DoubleCheck.provider(EditStateDialogModule_ProvideEditStateDialogModelFactoryFactory.create(editStateDialogModuleParam, eventBusProvider, getStateUseCaseProvider));
  }

  @Override
  public void inject(DialogEditState dialogEditState) {
    injectDialogEditState(dialogEditState);
  }

  // The model is fetched anew on each call and assigned to the dialog's model field. The same
  // dialog is returned.
  private DialogEditState injectDialogEditState(DialogEditState instance) {
    DialogEditState_MembersInjector.injectModel(instance, editStateDialogModel());
    return instance;
  }

  // Neither input may be null or left unset. The module is always created fresh in build rather
  // than accepted from callers.
  private static final class Builder implements EditStateDialogComponent.Builder {
    private ViewModelStore viewModelStore;

    private EditStateDialogDependencies editStateDialogDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // Passing null throws NullPointerException right away.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder editStateDialogDependencies(
        EditStateDialogDependencies editStateDialogDependencies) {
      this.editStateDialogDependencies = Preconditions.checkNotNull(editStateDialogDependencies);
      return this;
    }

    @Override
    public EditStateDialogComponent build() {
      // An unset input stops build with IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(editStateDialogDependencies, EditStateDialogDependencies.class);
      return new DaggerEditStateDialogComponent(new EditStateDialogModule(), editStateDialogDependencies, viewModelStore);
    }
  }

  // Calls eventBus on the dependencies for every get and does not remember the answer. Null is
  // turned into NullPointerException.
  private static class EventBusProvider implements Provider<EventBus> {
    private final EditStateDialogDependencies editStateDialogDependencies;

    EventBusProvider(EditStateDialogDependencies editStateDialogDependencies) {
      this.editStateDialogDependencies = editStateDialogDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(editStateDialogDependencies.eventBus());
    }
  }

  // Supplies the repository scope that GetStateUseCase is built from, with the same null check and
  // no caching.
  private static class RepositoryScopeProvider implements Provider<RepositoryProvider<RepositoryScope>> {
    private final EditStateDialogDependencies editStateDialogDependencies;

    RepositoryScopeProvider(EditStateDialogDependencies editStateDialogDependencies) {
      this.editStateDialogDependencies = editStateDialogDependencies;
    }

    @Override
    public RepositoryProvider<RepositoryScope> get() {
      return Preconditions.checkNotNullFromComponent(editStateDialogDependencies.repositoryScopeProvider());
    }
  }
}
