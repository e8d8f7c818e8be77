/*
 * Supplies the ViewModelFactory<EditPhotoDialogModel>, which has the type that the
 * EditPhotoDialogModel binding takes as its factory argument. get() resolves an EventBus and
 * passes it to the module's provideEditPhotoDialogModelFactory through the static helper. create
 * only stores the module and the provider.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.EditPhotoDialogModel;

public final class EditPhotoDialogModule_ProvideEditPhotoDialogModelFactoryFactory implements Factory<ViewModelFactory<EditPhotoDialogModel>> {
  private final EditPhotoDialogModule module;

  private final Provider<EventBus> eventBusProvider;

  public EditPhotoDialogModule_ProvideEditPhotoDialogModelFactoryFactory(EditPhotoDialogModule module,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelFactory<EditPhotoDialogModel> get() {
    // The EventBus provider is queried and the module is called again on each invocation; no
    // factory is cached here.
    return provideEditPhotoDialogModelFactory(module, eventBusProvider.get());
  }

  public static EditPhotoDialogModule_ProvideEditPhotoDialogModelFactoryFactory create(
      EditPhotoDialogModule module, Provider<EventBus> eventBusProvider) {
    return new EditPhotoDialogModule_ProvideEditPhotoDialogModelFactoryFactory(module, eventBusProvider);
  }

  public static ViewModelFactory<EditPhotoDialogModel> provideEditPhotoDialogModelFactory(
      EditPhotoDialogModule instance, EventBus eventBus) {
    // A null factory from the module makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideEditPhotoDialogModelFactory(eventBus));
  }
}
