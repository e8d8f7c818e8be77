/*
 * Wraps a SubscriptionsAdapter.DiffCallback in an AsyncDifferConfig<SelectableSubscriptionModel>
 * by calling SubscriptionsViewModule.provideSubscriptionsAdapterDifferConfig. In androidx this
 * config carries the item callback used to compare old and new list items. The component calls the
 * static method directly, giving each adapter a config built around a new callback.
 */
package net.wellenix.android.vsonline.screening.di.service.subscription;

import androidx.recyclerview.widget.AsyncDifferConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.screening.service.subscription.SelectableSubscriptionModel;
import net.wellenix.android.vsonline.screening.service.subscription.SubscriptionsAdapter;

public final class SubscriptionsViewModule_ProvideSubscriptionsAdapterDifferConfigFactory implements Factory<AsyncDifferConfig<SelectableSubscriptionModel>> {
  private final Provider<SubscriptionsAdapter.DiffCallback> callbackProvider;

  public SubscriptionsViewModule_ProvideSubscriptionsAdapterDifferConfigFactory(
      Provider<SubscriptionsAdapter.DiffCallback> callbackProvider) {
    this.callbackProvider = callbackProvider;
  }

  /**
   * Asks the callback provider on each call and builds a new config every time.
   */
  @Override
  public AsyncDifferConfig<SelectableSubscriptionModel> get() {
    return provideSubscriptionsAdapterDifferConfig(callbackProvider.get());
  }

  public static SubscriptionsViewModule_ProvideSubscriptionsAdapterDifferConfigFactory create(
      Provider<SubscriptionsAdapter.DiffCallback> callbackProvider) {
    return new SubscriptionsViewModule_ProvideSubscriptionsAdapterDifferConfigFactory(callbackProvider);
  }

  /**
   * Static form for callers holding a callback already; a null config from the module throws
   * NullPointerException.
   */
  public static AsyncDifferConfig<SelectableSubscriptionModel> provideSubscriptionsAdapterDifferConfig(
      SubscriptionsAdapter.DiffCallback callback) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsViewModule.provideSubscriptionsAdapterDifferConfig(callback));
  }
}
