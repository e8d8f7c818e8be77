/*
 * Assembles a PrintersManager from the context, event bus and account settings storage supplied by
 * PrintersManagerDependencies, plus a PrintersManagerComponentsModule created inside build().
 * initialize() wires a chain in which the event bus feeds a printer-queue factory, that factory
 * feeds the discovered-printer mapper, and the mapper feeds the Zebra discoverer. The module then
 * combines the context and that discoverer into the general PrintersDiscoverer. The manager is
 * built from a string-keyed broadcast channel of printers, that discoverer and the settings
 * storage. Each field whose name starts with provide holds a DoubleCheck, so one component keeps
 * one instance of each, and printersManager() always returns the same manager.
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import android.content.Context;

import com.zebra.sdk.printer.discovery.DiscoveredPrinter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.channels.BroadcastChannel;

import net.wellenix.android.vsonline.data.zebra.PrinterMapperImpl;
import net.wellenix.android.vsonline.data.zebra.PrinterMapperImpl_Factory;
import net.wellenix.android.vsonline.data.zebra.PrinterQueueImpl;
import net.wellenix.android.vsonline.data.zebra.PrinterQueueImpl_Factory_Factory;
import net.wellenix.android.vsonline.data.zebra.PrintersManagerImpl;
import net.wellenix.android.vsonline.data.zebra.PrintersManagerImpl_Factory;
import net.wellenix.android.vsonline.data.zebra.ZebraPrintersDiscovererImpl;
import net.wellenix.android.vsonline.data.zebra.ZebraPrintersDiscovererImpl_Factory;
import net.wellenix.android.vsonline.di.api.common.PrintersManagerDependencies;
import net.wellenix.android.vsonline.di.dagger.module.common.PrintersManagerComponentsModule;
import net.wellenix.android.vsonline.di.dagger.module.common.PrintersManagerComponentsModule_ProvidePrintersBroadcastChannelFactory;
import net.wellenix.android.vsonline.di.dagger.module.common.PrintersManagerComponentsModule_ProvidePrintersDiscovererFactory;
import net.wellenix.android.vsonline.domain.api.eventbus.EventBus;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;
import net.wellenix.android.vsonline.domain.zebra.Printer;
import net.wellenix.android.vsonline.domain.zebra.PrinterQueue;
import net.wellenix.android.vsonline.domain.zebra.PrintersDiscoverer;
import net.wellenix.android.vsonline.domain.zebra.PrintersManager;
import net.wellenix.android.vsonline.domain.zebra.ZebraPrintersDiscoverer;

@SuppressWarnings("all")
public final class DaggerPrintersManagerComponent implements PrintersManagerComponent {
  private Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider;

  private Provider<ZebraPrintersDiscovererImpl> zebraPrintersDiscovererImplProvider;

  private Provider<Context> contextProvider;

  /**
   * Unscoped; sharing of the queue factory comes from the DoubleCheck wrapper stored in
   * providePrinterQueueFactoryProvider.
   */
  private Provider<PrinterQueueImpl.Factory> factoryProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<PrinterQueue.Factory> providePrinterQueueFactoryProvider;

  private Provider<PrinterMapperImpl> printerMapperImplProvider;

  private Provider<DataMapper<DiscoveredPrinter, Printer>> provideDiscoveredPrinterMapperProvider;

  private Provider<ZebraPrintersDiscoverer> provideZebraPrintersDiscovererProvider;

  private Provider<PrintersDiscoverer> providePrintersDiscovererProvider;

  /**
   * DoubleCheck-wrapped, so the manager receives the single channel this component creates.
   */
  private Provider<BroadcastChannel<Map<String, Printer>>> providePrintersBroadcastChannelProvider;

  private Provider<PrintersManagerImpl> printersManagerImplProvider;

  private Provider<PrintersManager> providePrintersManagerProvider;

  /**
   * The module is not kept as a field; only the provider factories created in initialize() hold on
   * to it.
   */
  private DaggerPrintersManagerComponent(
      PrintersManagerComponentsModule printersManagerComponentsModuleParam,
      PrintersManagerDependencies printersManagerDependenciesParam) {
    initialize(printersManagerComponentsModuleParam, printersManagerDependenciesParam);

  }

  public static PrintersManagerComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PrintersManagerComponentsModule printersManagerComponentsModuleParam, final PrintersManagerDependencies printersManagerDependenciesParam) {
    // The channel factory needs the module instance, unlike the unscoped implementation factories
    // below.
    this.providePrintersBroadcastChannelProvider = DoubleCheck.provider(PrintersManagerComponentsModule_ProvidePrintersBroadcastChannelFactory.create(printersManagerComponentsModuleParam));
    this.contextProvider = new ContextProvider(printersManagerDependenciesParam);
    // The event bus field is assigned inside the argument, so the field and the queue factory
    // share the same EventBusProvider instance.
    this.factoryProvider = PrinterQueueImpl_Factory_Factory.create(eventBusProvider = new EventBusProvider(printersManagerDependenciesParam));
    // Order matters throughout: each create() captures the provider it is handed, so a provider
    // must be assigned before any line that passes it on.
    this.providePrinterQueueFactoryProvider = DoubleCheck.provider((Provider) factoryProvider);
    this.printerMapperImplProvider = PrinterMapperImpl_Factory.create(providePrinterQueueFactoryProvider);
    this.provideDiscoveredPrinterMapperProvider = DoubleCheck.provider((Provider) printerMapperImplProvider);
    this.zebraPrintersDiscovererImplProvider = ZebraPrintersDiscovererImpl_Factory.create(provideDiscoveredPrinterMapperProvider);
    this.provideZebraPrintersDiscovererProvider = DoubleCheck.provider((Provider) zebraPrintersDiscovererImplProvider);
    // The module method receives both the context provider and the scoped Zebra discoverer to
    // produce the PrintersDiscoverer.
    this.providePrintersDiscovererProvider = DoubleCheck.provider(PrintersManagerComponentsModule_ProvidePrintersDiscovererFactory.create(printersManagerComponentsModuleParam, contextProvider, provideZebraPrintersDiscovererProvider));
    this.accountSettingsStorageProvider = new AccountSettingsStorageProvider(printersManagerDependenciesParam);
    // This implementation provider is unscoped; the DoubleCheck on the next line is what makes
    // printersManager() return one instance.
    this.printersManagerImplProvider = PrintersManagerImpl_Factory.create(providePrintersBroadcastChannelProvider, providePrintersDiscovererProvider, accountSettingsStorageProvider);
    this.providePrintersManagerProvider = DoubleCheck.provider((Provider) printersManagerImplProvider);
  }

  @Override
  public PrintersManager printersManager() {
    return providePrintersManagerProvider.get();
  }

  private static final class Builder implements PrintersManagerComponent.Builder {
    private PrintersManagerDependencies printersManagerDependencies;

    @Override
    public Builder printersManagerDependencies(
        PrintersManagerDependencies printersManagerDependencies) {
      // Null is rejected at this setter, so build() fails only when the setter was never called.
      this.printersManagerDependencies = Preconditions.checkNotNull(printersManagerDependencies);
      return this;
    }

    @Override
    public PrintersManagerComponent build() {
      Preconditions.checkBuilderRequirement(printersManagerDependencies, PrintersManagerDependencies.class);
      // A fresh module is created on each build(), so components from separate builds share no
      // module instance.
      return new DaggerPrintersManagerComponent(new PrintersManagerComponentsModule(), printersManagerDependencies);
    }
  }

  private static class AccountSettingsStorageProvider implements Provider<RepositoryProvider<AccountSettingsStorage>> {
    private final PrintersManagerDependencies printersManagerDependencies;

    AccountSettingsStorageProvider(PrintersManagerDependencies printersManagerDependencies) {
      this.printersManagerDependencies = printersManagerDependencies;
    }

    @Override
    public RepositoryProvider<AccountSettingsStorage> get() {
      // Reads the storage provider from the dependencies on each get(); null throws a
      // NullPointerException here.
      return Preconditions.checkNotNullFromComponent(printersManagerDependencies.accountSettingsStorageProvider());
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final PrintersManagerDependencies printersManagerDependencies;

    ContextProvider(PrintersManagerDependencies printersManagerDependencies) {
      this.printersManagerDependencies = printersManagerDependencies;
    }

    @Override
    public Context get() {
      // Same per-call read for the context, with the same null check.
      return Preconditions.checkNotNullFromComponent(printersManagerDependencies.context());
    }
  }

  private static class EventBusProvider implements Provider<EventBus> {
    private final PrintersManagerDependencies printersManagerDependencies;

    EventBusProvider(PrintersManagerDependencies printersManagerDependencies) {
      this.printersManagerDependencies = printersManagerDependencies;
    }

    @Override
    public EventBus get() {
      // Same per-call read for the event bus, with the same null check.
      return Preconditions.checkNotNullFromComponent(printersManagerDependencies.eventBus());
    }
  }
}
