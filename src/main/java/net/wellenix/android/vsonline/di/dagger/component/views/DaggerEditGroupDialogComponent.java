/*
 * Wires a DialogEditGroup to its EditGroupDialogModel. The Builder collects a ViewModelStore and
 * the outside EditGroupDialogDependencies. The constructor then chains providers: the event bus
 * and repository scope come from the dependencies, the scope feeds a cached GetGroupsUseCase, and
 * the bus and use case feed one cached ViewModelFactory. Each inject call asks the module for a
 * model built from the stored store and that factory, and sets it into the dialog.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.EditGroupDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditGroupDialogModule;
import net.wellenix.android.vsonline.di.dagger.module.views.EditGroupDialogModule_ProvideEditGroupDialogModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditGroupDialogModule_ProvideEditGroupDialogModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupsUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupsUseCase_Factory;
import net.wellenix.android.vsonline.presentation.view.DialogEditGroup;
import net.wellenix.android.vsonline.presentation.view.DialogEditGroup_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupDialogModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEditGroupDialogComponent implements EditGroupDialogComponent {
  private final EditGroupDialogModule editGroupDialogModule;

  private final ViewModelStore viewModelStore;

  private Provider<EventBus> eventBusProvider;

  private Provider<GetGroupsUseCase> getGroupsUseCaseProvider;

  private Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  // DoubleCheck creates the factory on the first get and returns that same object on every later
  // get, from any thread.
  private Provider<ViewModelFactory<EditGroupDialogModel>> provideEditGroupDialogModelFactoryProvider;

  private DaggerEditGroupDialogComponent(
      EditGroupDialogModule editGroupDialogModuleParam,
      EditGroupDialogDependencies editGroupDialogDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    this.editGroupDialogModule = editGroupDialogModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(editGroupDialogModuleParam, editGroupDialogDependenciesParam, viewModelStoreParam);
  }

  public static EditGroupDialogComponent.Builder builder() {
    return new Builder();
  }

  // A first inject creates the factory, and a second inject hands the module that same factory
  // again. Whether the model object itself is reused is left to the module method.
  private EditGroupDialogModel editGroupDialogModel() {
    return EditGroupDialogModule_ProvideEditGroupDialogModelFactory.provideEditGroupDialogModel(
        editGroupDialogModule,
        viewModelStore,
        provideEditGroupDialogModelFactoryProvider.get());
  }

  // The order matters because each create call captures the field's current value.
  // repositoryScopeProvider is set before the use case factory takes it, and eventBusProvider and
  // getGroupsUseCaseProvider are set before the model factory takes them. Done the other way, the
  // later ones would capture null.
  private void initialize(final EditGroupDialogModule editGroupDialogModuleParam, final EditGroupDialogDependencies editGroupDialogDependenciesParam, final ViewModelStore viewModelStoreParam) {
    this.eventBusProvider = new EventBusProvider(editGroupDialogDependenciesParam);
    this.repositoryScopeProvider = new RepositoryScopeProvider(editGroupDialogDependenciesParam);
    // SingleCheck keeps the first use case it gets but takes no lock, so two first calls racing on
    // different threads may each build one.
    this.getGroupsUseCaseProvider = SingleCheck.provider(GetGroupsUseCase_Factory.create(repositoryScopeProvider));
    this.provideEditGroupDialogModelFactoryProvider = DoubleCheck.provider(EditGroupDialogModule_ProvideEditGroupDialogModelFactoryFactory.create(editGroupDialogModuleParam, eventBusProvider, getGroupsUseCaseProvider));
  }

  @Override
  public void inject(DialogEditGroup dialogEditGroup) {
    injectDialogEditGroup(dialogEditGroup);
  }

  // Every call looks the model up again and stores it in the dialog's model field, then returns
  // the same dialog it was given.
  private DialogEditGroup injectDialogEditGroup(DialogEditGroup instance) {
    DialogEditGroup_MembersInjector.injectModel(instance, editGroupDialogModel());
    return instance;
  }

  // Both setters must be called before build. The module cannot be supplied and is created new in
  // build.
  private static final class Builder implements EditGroupDialogComponent.Builder {
    private ViewModelStore viewModelStore;

    private EditGroupDialogDependencies editGroupDialogDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // A null store is rejected here with NullPointerException, before build is reached.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder editGroupDialogDependencies(
        EditGroupDialogDependencies editGroupDialogDependencies) {
      this.editGroupDialogDependencies = Preconditions.checkNotNull(editGroupDialogDependencies);
      return this;
    }

    @Override
    public EditGroupDialogComponent build() {
      // If either value was never set, build throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(editGroupDialogDependencies, EditGroupDialogDependencies.class);
      return new DaggerEditGroupDialogComponent(new EditGroupDialogModule(), editGroupDialogDependencies, viewModelStore);
    }
  }

  // Asks the dependencies for the event bus on every get and keeps nothing. A null answer throws
  // NullPointerException.
  private static class EventBusProvider implements Provider<EventBus> {
    private final EditGroupDialogDependencies editGroupDialogDependencies;

    EventBusProvider(EditGroupDialogDependencies editGroupDialogDependencies) {
      this.editGroupDialogDependencies = editGroupDialogDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(editGroupDialogDependencies.eventBus());
    }
  }

  // Same pattern for the repository scope, which is the only input handed to GetGroupsUseCase
  // here.
  private static class RepositoryScopeProvider implements Provider<RepositoryProvider<RepositoryScope>> {
    private final EditGroupDialogDependencies editGroupDialogDependencies;

    RepositoryScopeProvider(EditGroupDialogDependencies editGroupDialogDependencies) {
      this.editGroupDialogDependencies = editGroupDialogDependencies;
    }

    @Override
    public RepositoryProvider<RepositoryScope> get() {
      return Preconditions.checkNotNullFromComponent(editGroupDialogDependencies.repositoryScopeProvider());
    }
  }
}
