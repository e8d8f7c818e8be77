/*
 * Assembles the ViewModelFactory<MainViewModel> from six dependencies: an EventBus, a
 * ParseScanUseCase, a CloudWatchDog, a PairPrinterUseCase, and two DataMapper instances. One
 * mapper turns raw byte arrays into BinaryScanEntry and the other turns CardModel into
 * ManualScanEntry. On each get() call every provider is resolved, and the values go in that order
 * to provideMainViewModelFactory on the stored MainScreenModule, whose non-null result is
 * returned.
 */
package net.wellenix.android.vsonline.di.dagger.module.screens;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.dagger.ViewModelFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.api.parser.dto.BinaryScanEntry;
import net.wellenix.android.vsonline.domain.api.parser.dto.ManualScanEntry;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.usecase.ParseScanUseCase;
import net.wellenix.android.vsonline.domain.zebra.usecase.PairPrinterUseCase;
import net.wellenix.android.vsonline.presentation.viewmodel.MainViewModel;
import net.wellenix.android.vsonline.presentation.viewmodel.dto.CardModel;

@SuppressWarnings("ALL")
public final class MainScreenModule_ProvideMainViewModelFactoryFactory implements Factory<ViewModelFactory<MainViewModel>> {
  /**
   * This field holds the module instance whose provideMainViewModelFactory is invoked. It is set
   * once and shared by every get() call.
   */
  private final MainScreenModule module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ParseScanUseCase> parseScanProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<PairPrinterUseCase> pairPrinterProvider;

  /**
   * Only their type arguments tell the two mapper providers apart. Because generics are checked at
   * compile time, swapping them in a call fails to compile instead of silently crossing the
   * bindings.
   */
  private final Provider<DataMapper<byte[], BinaryScanEntry>> binaryCardMapperProvider;

  private final Provider<DataMapper<CardModel, ManualScanEntry>> manualCardMapperProvider;

  public MainScreenModule_ProvideMainViewModelFactoryFactory(MainScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<ParseScanUseCase> parseScanProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<PairPrinterUseCase> pairPrinterProvider,
      Provider<DataMapper<byte[], BinaryScanEntry>> binaryCardMapperProvider,
      Provider<DataMapper<CardModel, ManualScanEntry>> manualCardMapperProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.parseScanProvider = parseScanProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.pairPrinterProvider = pairPrinterProvider;
    this.binaryCardMapperProvider = binaryCardMapperProvider;
    this.manualCardMapperProvider = manualCardMapperProvider;
  }

  @Override
  public ViewModelFactory<MainViewModel> get() {
    // The six providers are queried in declaration order on every call. If any one throws, the
    // later lookups are skipped and no factory is built.
    return provideMainViewModelFactory(module, eventBusProvider.get(), parseScanProvider.get(), cloudWatchDogProvider.get(), pairPrinterProvider.get(), binaryCardMapperProvider.get(), manualCardMapperProvider.get());
  }

  public static MainScreenModule_ProvideMainViewModelFactoryFactory create(MainScreenModule module,
      Provider<EventBus> eventBusProvider, Provider<ParseScanUseCase> parseScanProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider,
      Provider<PairPrinterUseCase> pairPrinterProvider,
      Provider<DataMapper<byte[], BinaryScanEntry>> binaryCardMapperProvider,
      Provider<DataMapper<CardModel, ManualScanEntry>> manualCardMapperProvider) {
    return new MainScreenModule_ProvideMainViewModelFactoryFactory(module, eventBusProvider, parseScanProvider, cloudWatchDogProvider, pairPrinterProvider, binaryCardMapperProvider, manualCardMapperProvider);
  }

  public static ViewModelFactory<MainViewModel> provideMainViewModelFactory(MainScreenModule instance,
      EventBus bus, ParseScanUseCase parseScan, CloudWatchDog dog, PairPrinterUseCase pairPrinter,
      DataMapper<byte[], BinaryScanEntry> binaryCardMapper,
      DataMapper<CardModel, ManualScanEntry> manualCardMapper) {
    // The module method receives the values as bus, parseScan, dog, pairPrinter, binaryCardMapper,
    // manualCardMapper. A null return is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainViewModelFactory(bus, parseScan, dog, pairPrinter, binaryCardMapper, manualCardMapper));
  }
}
