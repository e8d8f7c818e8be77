/*
 * Supplies a PrintersDiscoverer by resolving an Android Context and a ZebraPrintersDiscoverer and
 * passing both to providePrintersDiscoverer on the held PrintersManagerComponentsModule. Both
 * inputs come through providers resolved at get() time. The module instance is fixed at
 * construction.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.zebra.PrintersDiscoverer;
import net.wellenix.android.vsonline.domain.zebra.ZebraPrintersDiscoverer;

public final class PrintersManagerComponentsModule_ProvidePrintersDiscovererFactory implements Factory<PrintersDiscoverer> {
  private final PrintersManagerComponentsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ZebraPrintersDiscoverer> discovererProvider;

  /**
   * Stores the module and both providers without resolving anything, so neither the Context nor
   * the discoverer is requested until get() runs.
   */
  public PrintersManagerComponentsModule_ProvidePrintersDiscovererFactory(
      PrintersManagerComponentsModule module, Provider<Context> contextProvider,
      Provider<ZebraPrintersDiscoverer> discovererProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.discovererProvider = discovererProvider;
  }

  @Override
  public PrintersDiscoverer get() {
    // Context is resolved before the discoverer. Both are fetched anew on every call and passed to
    // the module method, whose return value is what callers see as PrintersDiscoverer.
    return providePrintersDiscoverer(module, contextProvider.get(), discovererProvider.get());
  }

  public static PrintersManagerComponentsModule_ProvidePrintersDiscovererFactory create(
      PrintersManagerComponentsModule module, Provider<Context> contextProvider,
      Provider<ZebraPrintersDiscoverer> discovererProvider) {
    return new PrintersManagerComponentsModule_ProvidePrintersDiscovererFactory(module, contextProvider, discovererProvider);
  }

  public static PrintersDiscoverer providePrintersDiscoverer(
      PrintersManagerComponentsModule instance, Context context,
      ZebraPrintersDiscoverer zebraPrintersDiscoverer) {
    // The null check wraps the module's return value, so a null discoverer fails with
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePrintersDiscoverer(context, zebraPrintersDiscoverer));
  }
}
