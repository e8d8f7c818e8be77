/*
 * Builds ZebraPrintersDiscovererImpl objects for Dagger. The one dependency is a DataMapper typed
 * from the Zebra SDK's DiscoveredPrinter to the domain Printer. get() reads it from the stored
 * provider and passes it through newInstance to the constructor, so each call yields a new
 * discoverer.
 */
package net.wellenix.android.vsonline.data.zebra;

import com.zebra.sdk.printer.discovery.DiscoveredPrinter;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.zebra.Printer;

public final class ZebraPrintersDiscovererImpl_Factory implements Factory<ZebraPrintersDiscovererImpl> {
  /**
   * Supplies the mapper with the SDK type on the input side and the domain Printer on the output
   * side.
   */
  private final Provider<DataMapper<DiscoveredPrinter, Printer>> mapperProvider;

  public ZebraPrintersDiscovererImpl_Factory(
      Provider<DataMapper<DiscoveredPrinter, Printer>> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ZebraPrintersDiscovererImpl get() {
    return newInstance(mapperProvider.get());
  }

  public static ZebraPrintersDiscovererImpl_Factory create(
      Provider<DataMapper<DiscoveredPrinter, Printer>> mapperProvider) {
    return new ZebraPrintersDiscovererImpl_Factory(mapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the mapper.
   */
  public static ZebraPrintersDiscovererImpl newInstance(
      DataMapper<DiscoveredPrinter, Printer> mapper) {
    return new ZebraPrintersDiscovererImpl(mapper);
  }
}
