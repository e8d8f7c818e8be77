/*
 * Produces the ViewModelFactory<CounterViewModel> by combining an EventBus with the get, increment
 * and decrement counter use cases through the stored MainScreenModule's
 * provideCounterViewModelFactory. Each get() call fetches all four dependencies from their
 * providers and forwards them in a fixed order. The static create method wraps providers, and the
 * static provideCounterViewModelFactory method lets callers pass ready values straight to a module
 * instance.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.DecrementCounterUseCase;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.GetCounterUseCase;
import net.wellenix.android.vsonline.domain.globalcounter.usecase.IncrementCounterUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.CounterViewModel;

@SuppressWarnings("ALL")
public final class MainScreenModule_ProvideCounterViewModelFactoryFactory implements Factory<ViewModelFactory<CounterViewModel>> {
  /**
   * This field holds the module instance needed because provideCounterViewModelFactory is an
   * instance method. The same object serves every call.
   */
  private final MainScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GetCounterUseCase> getCounterProvider;

  private final Provider<IncrementCounterUseCase> incCounterProvider;

  private final Provider<DecrementCounterUseCase> decCounterProvider;

  public MainScreenModule_ProvideCounterViewModelFactoryFactory(MainScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<GetCounterUseCase> getCounterProvider,
      Provider<IncrementCounterUseCase> incCounterProvider,
      Provider<DecrementCounterUseCase> decCounterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.getCounterProvider = getCounterProvider;
    this.incCounterProvider = incCounterProvider;
    this.decCounterProvider = decCounterProvider;
  }

  @Override
  public ViewModelFactory<CounterViewModel> get() {
    // Dependencies are resolved left to right: event bus, get, increment, decrement. If one
    // provider throws, the providers after it are not queried and no factory is built.
    return provideCounterViewModelFactory(module, eventBusProvider.get(), getCounterProvider.get(), incCounterProvider.get(), decCounterProvider.get());
  }

  public static MainScreenModule_ProvideCounterViewModelFactoryFactory create(
      MainScreenModule module, Provider<EventBus> eventBusProvider,
      Provider<GetCounterUseCase> getCounterProvider,
      Provider<IncrementCounterUseCase> incCounterProvider,
      Provider<DecrementCounterUseCase> decCounterProvider) {
    return new MainScreenModule_ProvideCounterViewModelFactoryFactory(module, eventBusProvider, getCounterProvider, incCounterProvider, decCounterProvider);
  }

  public static ViewModelFactory<CounterViewModel> provideCounterViewModelFactory(
      MainScreenModule instance, EventBus bus, GetCounterUseCase getCounter, IncrementCounterUseCase incCounter,
      DecrementCounterUseCase decCounter) {
    // The argument order must match the module method's signature: bus, getCounter, incCounter,
    // decCounter. A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCounterViewModelFactory(bus, getCounter, incCounter, decCounter));
  }
}
