/*
 * Creates a ViewModelFactory<EditContactDialogModel> through the EditContactDialogModule instance,
 * whose provideEditContactDialogModelFactory needs only an EventBus. The constructor and create
 * just keep the module and the provider. Each get() fetches the bus and calls the static helper
 * with the stored module.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.EditContactDialogModel;

public final class EditContactDialogModule_ProvideEditContactDialogModelFactoryFactory implements Factory<ViewModelFactory<EditContactDialogModel>> {
  private final EditContactDialogModule module;

  private final Provider<EventBus> eventBusProvider;

  public EditContactDialogModule_ProvideEditContactDialogModelFactoryFactory(
      EditContactDialogModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelFactory<EditContactDialogModel> get() {
    // The bus is resolved again on every call; whether it is the same object each time depends on
    // how that provider is bound.
    return provideEditContactDialogModelFactory(module, eventBusProvider.get());
  }

  public static EditContactDialogModule_ProvideEditContactDialogModelFactoryFactory create(
      EditContactDialogModule module, Provider<EventBus> eventBusProvider) {
    return new EditContactDialogModule_ProvideEditContactDialogModelFactoryFactory(module, eventBusProvider);
  }

  public static ViewModelFactory<EditContactDialogModel> provideEditContactDialogModelFactory(
      EditContactDialogModule instance, EventBus eventBus) {
    // A null factory from the module becomes a NullPointerException from checkNotNullFromProvides
    // instead of being returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideEditContactDialogModelFactory(eventBus));
  }
}
