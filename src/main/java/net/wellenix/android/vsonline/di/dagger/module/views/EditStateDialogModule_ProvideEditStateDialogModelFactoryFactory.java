/*
 * Supplies the ViewModelFactory<EditStateDialogModel>, which has the type the EditStateDialogModel
 * binding takes as its factory argument. get() resolves an EventBus and a GetStateUseCase from
 * their providers and passes both to the module's provideEditStateDialogModelFactory through the
 * static helper. create and the constructor only store the module and the providers without
 * calling them.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.scan.usecase.GetStateUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.EditStateDialogModel;

public final class EditStateDialogModule_ProvideEditStateDialogModelFactoryFactory implements Factory<ViewModelFactory<EditStateDialogModel>> {
  private final EditStateDialogModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetStateUseCase> getStateProvider;

  public EditStateDialogModule_ProvideEditStateDialogModelFactoryFactory(
      EditStateDialogModule module, Provider<EventBus> eventBusProvider,
      Provider<GetStateUseCase> getStateProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.getStateProvider = getStateProvider;
  }

  @Override
  public ViewModelFactory<EditStateDialogModel> get() {
    // Both dependencies are resolved in argument order on every call, and the module is asked
    // again each time. Nothing is cached in this class.
    return provideEditStateDialogModelFactory(module, eventBusProvider.get(), getStateProvider.get());
  }

  public static EditStateDialogModule_ProvideEditStateDialogModelFactoryFactory create(
      EditStateDialogModule module, Provider<EventBus> eventBusProvider,
      Provider<GetStateUseCase> getStateProvider) {
    return new EditStateDialogModule_ProvideEditStateDialogModelFactoryFactory(module, eventBusProvider, getStateProvider);
  }

  public static ViewModelFactory<EditStateDialogModel> provideEditStateDialogModelFactory(
      EditStateDialogModule instance, EventBus eventBus, GetStateUseCase getStateUseCase) {
    // A null return from the module makes checkNotNullFromProvides throw, so the consumer never
    // gets a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEditStateDialogModelFactory(eventBus, getStateUseCase));
  }
}
