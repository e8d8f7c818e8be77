/*
 * Provides a ViewModelFactory<EditGroupCommentDialogModel> by passing an EventBus to
 * provideEditGroupCommentDialogModelFactory on the EditGroupCommentDialogModule instance. The
 * module is fixed at construction. The bus is requested from eventBusProvider each time get()
 * runs, and the result goes through the static helper, which checks it for null.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.presentation.viewmodel.EditGroupCommentDialogModel;

public final class EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactoryFactory implements Factory<ViewModelFactory<EditGroupCommentDialogModel>> {
  private final EditGroupCommentDialogModule module;

  private final Provider<EventBus> eventBusProvider;

  public EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactoryFactory(
      EditGroupCommentDialogModule module, Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelFactory<EditGroupCommentDialogModel> get() {
    // No result is cached here, so each get() asks the module for a factory again; any sharing
    // comes from the module itself or from whatever wraps this Factory.
    return provideEditGroupCommentDialogModelFactory(module, eventBusProvider.get());
  }

  public static EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactoryFactory create(
      EditGroupCommentDialogModule module, Provider<EventBus> eventBusProvider) {
    return new EditGroupCommentDialogModule_ProvideEditGroupCommentDialogModelFactoryFactory(module, eventBusProvider);
  }

  public static ViewModelFactory<EditGroupCommentDialogModel> provideEditGroupCommentDialogModelFactory(
      EditGroupCommentDialogModule instance, EventBus eventBus) {
    // A null result from the module fails here with a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideEditGroupCommentDialogModelFactory(eventBus));
  }
}
