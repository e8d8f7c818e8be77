/*
 * Builds the ViewModelFactory for MultiAlertDialogModel, which is the kind of factory the model
 * provider above consumes. It holds the module instance plus providers for the event bus and the
 * sound-playing use case. Each get() resolves both and passes them to the module method, and the
 * non-null factory that comes back is handed downstream.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.resources.usecase.PlayResourceSoundUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.MultiAlertDialogModel;

public final class MultiAlertDialogModule_ProvideMultiAlertDialogModelFactoryFactory implements Factory<ViewModelFactory<MultiAlertDialogModel>> {
  private final MultiAlertDialogModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PlayResourceSoundUseCase> playResourceSoundUseCaseProvider;

  public MultiAlertDialogModule_ProvideMultiAlertDialogModelFactoryFactory(
      MultiAlertDialogModule module, Provider<EventBus> eventBusProvider,
      Provider<PlayResourceSoundUseCase> playResourceSoundUseCaseProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.playResourceSoundUseCaseProvider = playResourceSoundUseCaseProvider;
  }

  /**
   * The event bus is resolved first, then the sound use case, and a factory is built through the
   * module. This class keeps no copy of the result, so repeated calls reach the module every time.
   */
  @Override
  public ViewModelFactory<MultiAlertDialogModel> get() {
    return provideMultiAlertDialogModelFactory(module, eventBusProvider.get(), playResourceSoundUseCaseProvider.get());
  }

  public static MultiAlertDialogModule_ProvideMultiAlertDialogModelFactoryFactory create(
      MultiAlertDialogModule module, Provider<EventBus> eventBusProvider,
      Provider<PlayResourceSoundUseCase> playResourceSoundUseCaseProvider) {
    return new MultiAlertDialogModule_ProvideMultiAlertDialogModelFactoryFactory(module, eventBusProvider, playResourceSoundUseCaseProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds both dependencies. A null from
   * the module raises NullPointerException instead of being returned.
   */
  public static ViewModelFactory<MultiAlertDialogModel> provideMultiAlertDialogModelFactory(
      MultiAlertDialogModule instance, EventBus eventBus,
      PlayResourceSoundUseCase playResourceSoundUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMultiAlertDialogModelFactory(eventBus, playResourceSoundUseCase));
  }
}
