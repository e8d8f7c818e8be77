/*
 * Builds AlertPageAdapter objects. Each get() asks the PageCache provider for a value and passes
 * it to newInstance, which calls the constructor. Every call therefore yields a new adapter, while
 * which cache it holds depends on how the provider is bound.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.view.widgets.PageCache;

public final class AlertPageAdapter_Factory implements Factory<AlertPageAdapter> {
  private final Provider<PageCache> pageCacheProvider;

  public AlertPageAdapter_Factory(Provider<PageCache> pageCacheProvider) {
    this.pageCacheProvider = pageCacheProvider;
  }

  @Override
  public AlertPageAdapter get() {
    return newInstance(pageCacheProvider.get());
  }

  public static AlertPageAdapter_Factory create(Provider<PageCache> pageCacheProvider) {
    return new AlertPageAdapter_Factory(pageCacheProvider);
  }

  /** Proxies {@link AlertPageAdapter#AlertPageAdapter(PageCache)}. */
  public static AlertPageAdapter newInstance(PageCache pageCache) {
    return new AlertPageAdapter(pageCache);
  }
}
