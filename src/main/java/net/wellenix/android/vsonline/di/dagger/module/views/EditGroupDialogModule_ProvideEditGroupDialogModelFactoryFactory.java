/*
 * Builds a ViewModelFactory<EditGroupDialogModel> from an EventBus and a GetGroupsUseCase through
 * the EditGroupDialogModule instance given at construction. On each get(), the bus and then the
 * use case are resolved in that order. They are forwarded with the module to the static helper,
 * which calls the module and fails on null.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.scan.usecase.GetGroupsUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupDialogModel;

public final class EditGroupDialogModule_ProvideEditGroupDialogModelFactoryFactory implements Factory<ViewModelFactory<EditGroupDialogModel>> {
  private final EditGroupDialogModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetGroupsUseCase> getGroupsProvider;

  public EditGroupDialogModule_ProvideEditGroupDialogModelFactoryFactory(
      EditGroupDialogModule module, Provider<EventBus> eventBusProvider,
      Provider<GetGroupsUseCase> getGroupsProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.getGroupsProvider = getGroupsProvider;
  }

  @Override
  public ViewModelFactory<EditGroupDialogModel> get() {
    // Both dependencies are fetched anew on every call; if either provider throws, the module is
    // never invoked and no factory is produced.
    return provideEditGroupDialogModelFactory(module, eventBusProvider.get(), getGroupsProvider.get());
  }

  public static EditGroupDialogModule_ProvideEditGroupDialogModelFactoryFactory create(
      EditGroupDialogModule module, Provider<EventBus> eventBusProvider,
      Provider<GetGroupsUseCase> getGroupsProvider) {
    return new EditGroupDialogModule_ProvideEditGroupDialogModelFactoryFactory(module, eventBusProvider, getGroupsProvider);
  }

  public static ViewModelFactory<EditGroupDialogModel> provideEditGroupDialogModelFactory(
      EditGroupDialogModule instance, EventBus eventBus, GetGroupsUseCase getGroups) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() only ever yields a usable factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEditGroupDialogModelFactory(eventBus, getGroups));
  }
}
