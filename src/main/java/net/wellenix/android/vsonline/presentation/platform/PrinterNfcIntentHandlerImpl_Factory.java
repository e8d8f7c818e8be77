/*
 * Supplies PrinterNfcIntentHandlerImpl objects through a factory that exists only once and needs
 * no dependencies.
 */
package net.wellenix.android.vsonline.presentation.platform;

import dagger.internal.Factory;

public final class PrinterNfcIntentHandlerImpl_Factory implements Factory<PrinterNfcIntentHandlerImpl> {
  @Override
  public PrinterNfcIntentHandlerImpl get() {
    // A new handler is built on every get(); only the factory is shared, not the handler.
    return newInstance();
  }

  public static PrinterNfcIntentHandlerImpl_Factory create() {
    // The holder class is initialized the first time it is touched, so the shared factory is built
    // on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static PrinterNfcIntentHandlerImpl newInstance() {
    return new PrinterNfcIntentHandlerImpl();
  }

  private static final class InstanceHolder {
    private static final PrinterNfcIntentHandlerImpl_Factory INSTANCE = new PrinterNfcIntentHandlerImpl_Factory();
  }
}
