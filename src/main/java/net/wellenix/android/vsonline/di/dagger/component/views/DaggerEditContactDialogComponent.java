/*
 * Assembles the object graph for DialogEditContact and injects its model field. Builder gathers a
 * ViewModelStore and an EditContactDialogDependencies, and build() stops with an error if either
 * was never supplied; it then creates a new module and hands all three to the constructor.
 * initialize links an event bus provider, which reads the bus from the dependencies on each get,
 * to a view model factory that DoubleCheck keeps for the component's lifetime. Every inject call
 * obtains an EditContactDialogModel from the module using the stored store and the shared factory.
 */
package net.wellenix.android.vsonline.di.dagger.component.views;

import androidx.lifecycle.ViewModelStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.views.EditContactDialogDependencies;
import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditContactDialogModule;
import net.wellenix.android.vsonline.di.dagger.module.views.EditContactDialogModule_ProvideEditContactDialogModelFactory;
import net.wellenix.android.vsonline.di.dagger.module.views.EditContactDialogModule_ProvideEditContactDialogModelFactoryFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.view.DialogEditContact;
import net.wellenix.android.vsonline.presentation.view.DialogEditContact_MembersInjector;
import net.wellenix.android.vsonline.presentation.viewmodel.EditContactDialogModel;

public final class DaggerEditContactDialogComponent implements EditContactDialogComponent {
  /**
   * Created new in Builder.build for every component, and passed back to the module method on each
   * injection.
   */
  private final EditContactDialogModule editContactDialogModule;

  private final ViewModelStore viewModelStore;

  private Provider<EventBus> eventBusProvider;

  private Provider<ViewModelFactory<EditContactDialogModel>> provideEditContactDialogModelFactoryProvider;

  /**
   * The fields are stored before initialize so that editContactDialogModel can use them once
   * wiring is done.
   */
  private DaggerEditContactDialogComponent(EditContactDialogModule editContactDialogModuleParam,
      EditContactDialogDependencies editContactDialogDependenciesParam,
      ViewModelStore viewModelStoreParam) {
    this.editContactDialogModule = editContactDialogModuleParam;
    this.viewModelStore = viewModelStoreParam;
    initialize(editContactDialogModuleParam, editContactDialogDependenciesParam, viewModelStoreParam);
  }

  public static EditContactDialogComponent.Builder builder() {
    return new DaggerEditContactDialogComponent.Builder();
  }

  /**
   * Requests the model again on every call. Repeated injections differ only in the dialog passed
   * in, since the module, store and factory are the same.
   */
  private EditContactDialogModel editContactDialogModel() {
    return EditContactDialogModule_ProvideEditContactDialogModelFactory.provideEditContactDialogModel(editContactDialogModule, viewModelStore, provideEditContactDialogModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EditContactDialogModule editContactDialogModuleParam,
      final EditContactDialogDependencies editContactDialogDependenciesParam,
      final ViewModelStore viewModelStoreParam) {
    // Has to exist before the next line, which builds the factory provider from it.
    this.eventBusProvider = new EventBusProvider(editContactDialogDependenciesParam);
    // Memoized with locking, so the factory is created once no matter how many dialogs this
    // component injects.
    this.provideEditContactDialogModelFactoryProvider = DoubleCheck.provider(EditContactDialogModule_ProvideEditContactDialogModelFactoryFactory.create(editContactDialogModuleParam, eventBusProvider));
  }

  @Override
  public void inject(DialogEditContact dialogEditContact) {
    injectDialogEditContact(dialogEditContact);
  }

  /**
   * The return value is not used by inject.
   */
  private DialogEditContact injectDialogEditContact(DialogEditContact instance) {
    DialogEditContact_MembersInjector.injectModel(instance, editContactDialogModel());
    return instance;
  }

  private static final class Builder implements EditContactDialogComponent.Builder {
    private ViewModelStore viewModelStore;

    private EditContactDialogDependencies editContactDialogDependencies;

    @Override
    public Builder viewModelStore(ViewModelStore viewModelStore) {
      // Fails fast with NullPointerException, so a builder never holds a null store.
      this.viewModelStore = Preconditions.checkNotNull(viewModelStore);
      return this;
    }

    @Override
    public Builder editContactDialogDependencies(EditContactDialogDependencies dependencies) {
      this.editContactDialogDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public EditContactDialogComponent build() {
      // Throws IllegalStateException naming the absent type when a setter was skipped. Both are
      // checked before the constructor runs.
      Preconditions.checkBuilderRequirement(viewModelStore, ViewModelStore.class);
      Preconditions.checkBuilderRequirement(editContactDialogDependencies, EditContactDialogDependencies.class);
      return new DaggerEditContactDialogComponent(new EditContactDialogModule(), editContactDialogDependencies, viewModelStore);
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final EditContactDialogDependencies editContactDialogDependencies;

    EventBusProvider(EditContactDialogDependencies editContactDialogDependencies) {
      this.editContactDialogDependencies = editContactDialogDependencies;
    }

    @Override
    public EventBus get() {
      // Reads the bus from the dependencies on every get. A null result throws
      // NullPointerException with a message pointing at the component method.
      return Preconditions.checkNotNullFromComponent(editContactDialogDependencies.eventBus());
    }
  }
}
