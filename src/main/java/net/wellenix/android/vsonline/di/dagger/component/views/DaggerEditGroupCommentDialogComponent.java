/*
 * Assembles the object graph for DialogEditGroupComment and sets its model field. The Builder
 * takes a ViewModelStore and an EditGroupCommentDialogDependencies, each checked for null as it is
 * set and again for presence in build(). build() makes a new module and passes it to the
 * constructor with both values. initialize then connects an event bus provider, which reads from
 * the dependencies, to a view model factory that is memoized once. Each inject call asks the
 * module for an EditGroupCommentDialogModel using the module, the stored ViewModelStore and that
 * single factory.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.EditGroupCommentDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditGroupCommentDialogModule;
import net.wellenix.android.vsonline.di.dagger.module.views.EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.view.DialogEditGroupComment;
import net.wellenix.android.vsonline.presentation.view.DialogEditGroupComment_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupCommentDialogModel;

public final class DaggerEditGroupCommentDialogComponent implements EditGroupCommentDialogComponent {
  /**
   * One module per component, from Builder.build, so separate components never share it.
   */
  private final EditGroupCommentDialogModule editGroupCommentDialogModule;

  private final ViewModelStore viewModelStore;

  /**
   * Both provider fields are filled in initialize, which is why neither can be final.
   */
  private Provider<EventBus> eventBusProvider;

  private Provider<ViewModelFactory<EditGroupCommentDialogModel>> provideEditGroupCommentDialogModelFactoryProvider;

  /**
   * Module and store are kept as fields because each later injection needs them. Only the
   * providers are built in initialize.
   */
  private DaggerEditGroupCommentDialogComponent(
      EditGroupCommentDialogModule editGroupCommentDialogModuleParam,
      EditGroupCommentDialogDependencies editGroupCommentDialogDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    this.editGroupCommentDialogModule = editGroupCommentDialogModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(editGroupCommentDialogModuleParam, editGroupCommentDialogDependenciesParam, viewModelStoreParam);
  }

  public static EditGroupCommentDialogComponent.Builder builder() {
    return new DaggerEditGroupCommentDialogComponent.Builder();
  }

  /**
   * Calls the module method anew for each injection, passing the factory the memoized provider
   * returns.
   */
  private EditGroupCommentDialogModel editGroupCommentDialogModel() {
    return EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactory.provideEditGroupCommentDialogModel(editGroupCommentDialogModule, viewModelStore, provideEditGroupCommentDialogModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final EditGroupCommentDialogModule editGroupCommentDialogModuleParam,
      final EditGroupCommentDialogDependencies editGroupCommentDialogDependenciesParam,
      final ViewModelStore viewModelStoreParam) {
    // Wraps the dependencies so the bus is fetched lazily, at the moment the factory provider
    // first asks for it.
    this.eventBusProvider = new EventBusProvider(editGroupCommentDialogDependenciesParam);
    // DoubleCheck ensures that concurrent first calls still produce just one factory, which is
    // then reused for the rest of the component's life.
    this.provideEditGroupCommentDialogModelFactoryProvider = DoubleCheck.provider(EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactoryFactory.create(editGroupCommentDialogModuleParam, eventBusProvider));
  }

  @Override
  public void inject(DialogEditGroupComment dialogEditGroupComment) {
    injectDialogEditGroupComment(dialogEditGroupComment);
  }

  /**
   * Returns the instance so the injection can be chained, though inject discards it.
   */
  private DialogEditGroupComment injectDialogEditGroupComment(DialogEditGroupComment instance) {
    DialogEditGroupComment_MembersInjector.injectModel(instance, editGroupCommentDialogModel());
    return instance;
  }

  private static final class Builder implements EditGroupCommentDialogComponent.Builder {
    private ViewModelStore viewModelStore;

    private EditGroupCommentDialogDependencies editGroupCommentDialogDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // A null store throws NullPointerException at once, not later in build.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder editGroupCommentDialogDependencies(
        EditGroupCommentDialogDependencies dependencies) {
      // The same immediate null check as for the store, so build only ever sees a value that was
      // not set or a value that is non-null.
      this.editGroupCommentDialogDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public EditGroupCommentDialogComponent build() {
      // IllegalStateException naming the missing type when a required setter was never called. No
      // module or component is created in that case.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(editGroupCommentDialogDependencies, EditGroupCommentDialogDependencies.class);
      return new DaggerEditGroupCommentDialogComponent(new EditGroupCommentDialogModule(), editGroupCommentDialogDependencies, viewModelStore);
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final EditGroupCommentDialogDependencies editGroupCommentDialogDependencies;

    EventBusProvider(EditGroupCommentDialogDependencies editGroupCommentDialogDependencies) {
      this.editGroupCommentDialogDependencies = editGroupCommentDialogDependencies;
    }

    @Override
    public EventBus get() {
      // No caching here: every get calls eventBus() again, and a null result throws
      // NullPointerException instead of reaching the factory.
      return Preconditions.checkNotNullFromComponent(editGroupCommentDialogDependencies.eventBus());
    }
  }
}
