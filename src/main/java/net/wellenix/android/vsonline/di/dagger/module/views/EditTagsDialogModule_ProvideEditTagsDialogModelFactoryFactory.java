/*
 * Supplies the ViewModelFactory<EditTagsDialogModel>, which has the type the EditTagsDialogModel
 * binding takes as its factory argument. get() resolves an EventBus and a GetTagsUseCase from
 * their providers and passes both to the module's provideEditTagsDialogModelFactory through the
 * static helper. The constructor and create only store the module and the providers.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.scan.usecase.GetTagsUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.EditTagsDialogModel;

public final class EditTagsDialogModule_ProvideEditTagsDialogModelFactoryFactory implements Factory<ViewModelFactory<EditTagsDialogModel>> {
  private final EditTagsDialogModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetTagsUseCase> getTagsProvider;

  public EditTagsDialogModule_ProvideEditTagsDialogModelFactoryFactory(
      EditTagsDialogModule module, Provider<EventBus> eventBusProvider,
      Provider<GetTagsUseCase> getTagsProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.getTagsProvider = getTagsProvider;
  }

  @Override
  public ViewModelFactory<EditTagsDialogModel> get() {
    // Both providers are called in argument order each time, and the module builds its result anew
    // on every invocation. No factory is held here.
    return provideEditTagsDialogModelFactory(module, eventBusProvider.get(), getTagsProvider.get());
  }

  public static EditTagsDialogModule_ProvideEditTagsDialogModelFactoryFactory create(
      EditTagsDialogModule module, Provider<EventBus> eventBusProvider,
      Provider<GetTagsUseCase> getTagsProvider) {
    return new EditTagsDialogModule_ProvideEditTagsDialogModelFactoryFactory(module, eventBusProvider, getTagsProvider);
  }

  public static ViewModelFactory<EditTagsDialogModel> provideEditTagsDialogModelFactory(
      EditTagsDialogModule instance, EventBus eventBus, GetTagsUseCase getTagsUseCase) {
    // If the module returns null, checkNotNullFromProvides throws rather than passing null on to
    // the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideEditTagsDialogModelFactory(eventBus, getTagsUseCase));
  }
}
