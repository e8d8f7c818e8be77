/*
 * Builds the ViewModelFactory<HistoryViewModel> by taking a GetHistoryUseCase and an EventBus from
 * providers and passing them to the static HistoryScreenModule.provideHistoryViewModelFactory. Its
 * output type is the same as the factory type that
 * HistoryScreenModule_ProvideHistoryViewModelFactory asks for, so this class can feed that
 * binding. Like that binding, it keeps no module instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.history.usecase.GetHistoryUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryViewModel;

@SuppressWarnings("ALL")
public final class HistoryScreenModule_ProvideHistoryViewModelFactoryFactory implements Factory<ViewModelFactory<HistoryViewModel>> {
  private final Provider<GetHistoryUseCase> getHistoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public HistoryScreenModule_ProvideHistoryViewModelFactoryFactory(
      Provider<GetHistoryUseCase> getHistoryProvider, Provider<EventBus> eventBusProvider) {
    this.getHistoryProvider = getHistoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ViewModelFactory<HistoryViewModel> get() {
    // The use case provider is resolved before the event bus provider on each call. If the first
    // provider throws, the second is never queried.
    return provideHistoryViewModelFactory(getHistoryProvider.get(), eventBusProvider.get());
  }

  public static HistoryScreenModule_ProvideHistoryViewModelFactoryFactory create(
      Provider<GetHistoryUseCase> getHistoryProvider, Provider<EventBus> eventBusProvider) {
    return new HistoryScreenModule_ProvideHistoryViewModelFactoryFactory(getHistoryProvider, eventBusProvider);
  }

  public static ViewModelFactory<HistoryViewModel> provideHistoryViewModelFactory(
      GetHistoryUseCase getHistory, EventBus bus) {
    // The arguments are forwarded in the module method's order: the use case, then the bus. A null
    // result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HistoryScreenModule.provideHistoryViewModelFactory(getHistory, bus));
  }
}
