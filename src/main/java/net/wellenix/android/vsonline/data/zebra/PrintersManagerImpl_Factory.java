/*
 * Builds PrintersManagerImpl objects for Dagger from three inputs: a coroutine BroadcastChannel
 * carrying maps from String keys to Printer, a PrintersDiscoverer, and a RepositoryProvider for
 * AccountSettingsStorage. get() reads the providers in that order and hands the results to
 * newInstance, which calls the constructor. The factory keeps no instance, so each get() yields a
 * new manager; whether the channel or discoverer is shared depends on what the providers return.
 */
package net.wellenix.android.vsonline.data.zebra;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.channels.BroadcastChannel;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;
import net.wellenix.android.vsonline.domain.zebra.Printer;
import net.wellenix.android.vsonline.domain.zebra.PrintersDiscoverer;

public final class PrintersManagerImpl_Factory implements Factory<PrintersManagerImpl> {
  /**
   * Supplies the BroadcastChannel passed straight to the manager, typed to carry whole
   * String-to-Printer maps.
   */
  private final Provider<BroadcastChannel<Map<String, Printer>>> channelProvider;

  private final Provider<PrintersDiscoverer> discovererProvider;

  /**
   * Two layers of indirection: this Dagger Provider yields a RepositoryProvider, and the manager
   * receives that RepositoryProvider, not an AccountSettingsStorage itself.
   */
  private final Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsProvider;

  public PrintersManagerImpl_Factory(Provider<BroadcastChannel<Map<String, Printer>>> channelProvider,
      Provider<PrintersDiscoverer> discovererProvider,
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsProvider) {
    this.channelProvider = channelProvider;
    this.discovererProvider = discovererProvider;
    this.accountSettingsProvider = accountSettingsProvider;
  }

  @Override
  public PrintersManagerImpl get() {
    return newInstance(channelProvider.get(), discovererProvider.get(), accountSettingsProvider.get());
  }

  /**
   * Wraps the providers without reading them; values are fetched only when get() is called.
   */
  public static PrintersManagerImpl_Factory create(Provider<BroadcastChannel<Map<String, Printer>>> channelProvider,
      Provider<PrintersDiscoverer> discovererProvider,
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsProvider) {
    return new PrintersManagerImpl_Factory(channelProvider, discovererProvider, accountSettingsProvider);
  }

  /**
   * Parameter order matches the constructor: channel, discoverer, then account settings provider.
   */
  public static PrintersManagerImpl newInstance(
      BroadcastChannel<Map<String, Printer>> channel, PrintersDiscoverer discoverer,
      RepositoryProvider<AccountSettingsStorage> accountSettingsProvider) {
    return new PrintersManagerImpl(channel, discoverer, accountSettingsProvider);
  }
}
