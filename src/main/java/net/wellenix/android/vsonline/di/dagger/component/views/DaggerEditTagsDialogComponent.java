/*
 * Wires a DialogEditTags to its EditTagsDialogModel. Built through the Builder from a
 * ViewModelStore and EditTagsDialogDependencies, it takes the event bus and repository scope from
 * those dependencies. The scope feeds a cached GetTagsUseCase, and the bus and use case feed a
 * ViewModelFactory that is created once per component. inject asks the module for the model with
 * the stored store and that factory, then sets it on the dialog.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.EditTagsDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditTagsDialogModule;
import net.wellenix.android.vsonline.di.dagger.module.views.EditTagsDialogModule_ProvideEditTagsDialogModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditTagsDialogModule_ProvideEditTagsDialogModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.scan.usecase.GetTagsUseCase;
import net.wellenix.android.vsonline.domain.scan.usecase.GetTagsUseCase_Factory;
import net.wellenix.android.vsonline.presentation.view.DialogEditTags;
import net.wellenix.android.vsonline.presentation.view.DialogEditTags_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.EditTagsDialogModel;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerEditTagsDialogComponent implements EditTagsDialogComponent {
  private final EditTagsDialogModule editTagsDialogModule;

  private final ViewModelStore viewModelStore;

  private Provider<EventBus> eventBusProvider;

  // Held through SingleCheck, which keeps the first instance it gets but may build extras if
  // threads race on the first call.
  private Provider<GetTagsUseCase> getTagsUseCaseProvider;

  private Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  // Through DoubleCheck, this yields the same factory object on every get after the first.
  private Provider<ViewModelFactory<EditTagsDialogModel>> provideEditTagsDialogModelFactoryProvider;

  private DaggerEditTagsDialogComponent(
      EditTagsDialogModule editTagsDialogModuleParam,
      EditTagsDialogDependencies editTagsDialogDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    this.editTagsDialogModule = editTagsDialogModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(editTagsDialogModuleParam, editTagsDialogDependenciesParam, viewModelStoreParam);
  }

  public static EditTagsDialogComponent.Builder builder() {
    return new Builder();
  }

  // The factory is always the cached one, so two injects on the same component pass identical
  // arguments. Any difference in the returned model comes from the module method.
  private EditTagsDialogModel editTagsDialogModel() {
    return EditTagsDialogModule_ProvideEditTagsDialogModelFactory.provideEditTagsDialogModel(
        editTagsDialogModule,
        viewModelStore,
        provideEditTagsDialogModelFactoryProvider.get());
  }

  // Assignment order follows capture order. Each create call grabs the field's current value, so
  // repositoryScopeProvider is set before GetTagsUseCase_Factory uses it. eventBusProvider and
  // getTagsUseCaseProvider are set before the model factory uses them.
  @SuppressWarnings("unchecked")
  private void initialize(final EditTagsDialogModule editTagsDialogModuleParam, final EditTagsDialogDependencies editTagsDialogDependenciesParam, final ViewModelStore viewModelStoreParam) {
    this.eventBusProvider = new EventBusProvider(editTagsDialogDependenciesParam);
    this.repositoryScopeProvider = new RepositoryScopeProvider(editTagsDialogDependenciesParam);
    this.getTagsUseCaseProvider = SingleCheck.provider(GetTagsUseCase_Factory.create(repositoryScopeProvider));
    this.provideEditTagsDialogModelFactoryProvider = DoubleCheck.provider(EditTagsDialogModule_ProvideEditTagsDialogModelFactoryFactory.create(editTagsDialogModuleParam, eventBusProvider, getTagsUseCaseProvider));
  }

  @Override
  public void inject(DialogEditTags dialogEditTags) {
    injectDialogEditTags(dialogEditTags);
  }

  // Each call fetches the model again, stores it in the dialog, and returns the dialog it
  // received.
  private DialogEditTags injectDialogEditTags(DialogEditTags instance) {
    DialogEditTags_MembersInjector.injectModel(instance, editTagsDialogModel());
    return instance;
  }

  // Collects the store and dependencies. build creates the module itself, so callers cannot
  // replace it.
  private static final class Builder implements EditTagsDialogComponent.Builder {
    private ViewModelStore viewModelStore;

    private EditTagsDialogDependencies editTagsDialogDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // Null fails immediately with NullPointerException.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder editTagsDialogDependencies(
        EditTagsDialogDependencies editTagsDialogDependencies) {
      this.editTagsDialogDependencies = Preconditions.checkNotNull(editTagsDialogDependencies);
      return this;
    }

    @Override
    public EditTagsDialogComponent build() {
      // build refuses to run, throwing IllegalStateException, until both inputs have been set.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(editTagsDialogDependencies, EditTagsDialogDependencies.class);
      return new DaggerEditTagsDialogComponent(new EditTagsDialogModule(), editTagsDialogDependencies, viewModelStore);
    }
  }

  // Re-reads eventBus from the dependencies on each get with no caching. A null result throws
  // NullPointerException.
  private static class EventBusProvider implements Provider<EventBus> {
    private final EditTagsDialogDependencies editTagsDialogDependencies;

    EventBusProvider(EditTagsDialogDependencies editTagsDialogDependencies) {
      this.editTagsDialogDependencies = editTagsDialogDependencies;
    }

    @Override
    public EventBus get() {
      return Preconditions.checkNotNullFromComponent(editTagsDialogDependencies.eventBus());
    }
  }

  // Re-reads the repository scope on each get for GetTagsUseCase, with the same null check.
  private static class RepositoryScopeProvider implements Provider<RepositoryProvider<RepositoryScope>> {
    private final EditTagsDialogDependencies editTagsDialogDependencies;

    RepositoryScopeProvider(EditTagsDialogDependencies editTagsDialogDependencies) {
      this.editTagsDialogDependencies = editTagsDialogDependencies;
    }

    @Override
    public RepositoryProvider<RepositoryScope> get() {
      return Preconditions.checkNotNullFromComponent(editTagsDialogDependencies.repositoryScopeProvider());
    }
  }
}
