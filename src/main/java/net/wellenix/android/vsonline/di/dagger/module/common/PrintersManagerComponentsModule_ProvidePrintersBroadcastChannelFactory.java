/*
 * Supplies a BroadcastChannel carrying maps from String keys to Printer values by calling
 * providePrintersBroadcastChannel on a held PrintersManagerComponentsModule instance. There are no
 * provider inputs, so each get() depends only on what that module method returns.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import kotlinx.coroutines.channels.BroadcastChannel;

import net.wellenix.android.vsonline.domain.zebra.Printer;

public final class PrintersManagerComponentsModule_ProvidePrintersBroadcastChannelFactory implements Factory<BroadcastChannel<Map<String, Printer>>> {
  private final PrintersManagerComponentsModule module;

  public PrintersManagerComponentsModule_ProvidePrintersBroadcastChannelFactory(
      PrintersManagerComponentsModule module) {
    this.module = module;
  }

  @Override
  public BroadcastChannel<Map<String, Printer>> get() {
    // Each call reaches the module method again. Returning one shared channel to every caller
    // relies on the module or a scoped binding, not on this class.
    return providePrintersBroadcastChannel(module);
  }

  public static PrintersManagerComponentsModule_ProvidePrintersBroadcastChannelFactory create(
      PrintersManagerComponentsModule module) {
    return new PrintersManagerComponentsModule_ProvidePrintersBroadcastChannelFactory(module);
  }

  public static BroadcastChannel<Map<String, Printer>> providePrintersBroadcastChannel(
      PrintersManagerComponentsModule instance) {
    // Null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePrintersBroadcastChannel());
  }
}
