/*
 * Builds PrinterMapperImpl objects for Dagger. get() takes a PrinterQueue.Factory from the stored
 * provider and passes it to the constructor through newInstance. Each get() reads the provider
 * again and builds a new mapper.
 */
package net.wellenix.android.vsonline.data.zebra;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.zebra.PrinterQueue;

public final class PrinterMapperImpl_Factory implements Factory<PrinterMapperImpl> {
  /**
   * Supplies the queue factory the mapper is constructed with.
   */
  private final Provider<PrinterQueue.Factory> queueFactoryProvider;

  public PrinterMapperImpl_Factory(Provider<PrinterQueue.Factory> queueFactoryProvider) {
    this.queueFactoryProvider = queueFactoryProvider;
  }

  @Override
  public PrinterMapperImpl get() {
    return newInstance(queueFactoryProvider.get());
  }

  public static PrinterMapperImpl_Factory create(Provider<PrinterQueue.Factory> queueFactoryProvider) {
    return new PrinterMapperImpl_Factory(queueFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a PrinterQueue.Factory.
   */
  public static PrinterMapperImpl newInstance(PrinterQueue.Factory queueFactory) {
    return new PrinterMapperImpl(queueFactory);
  }
}
