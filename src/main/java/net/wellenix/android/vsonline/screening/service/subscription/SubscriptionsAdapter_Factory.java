/*
 * Creates SubscriptionsAdapter instances for Dagger from a diff configuration over
 * SelectableSubscriptionModel items and a Drawable icon, both pulled from providers. get()
 * resolves both values on every call and forwards them to newInstance.
 */
package net.wellenix.android.vsonline.screening.service.subscription;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.AsyncDifferConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SubscriptionsAdapter_Factory implements Factory<SubscriptionsAdapter> {
  private final Provider<AsyncDifferConfig<SelectableSubscriptionModel>> differConfigProvider;

  private final Provider<Drawable> iconDrawableProvider;

  public SubscriptionsAdapter_Factory(
      Provider<AsyncDifferConfig<SelectableSubscriptionModel>> differConfigProvider,
      Provider<Drawable> iconDrawableProvider) {
    this.differConfigProvider = differConfigProvider;
    this.iconDrawableProvider = iconDrawableProvider;
  }

  @Override
  public SubscriptionsAdapter get() {
    // Whether adapters share one Drawable depends on how the icon binding is scoped, because this
    // factory does not cache it.
    return newInstance(differConfigProvider.get(), iconDrawableProvider.get());
  }

  public static SubscriptionsAdapter_Factory create(
      Provider<AsyncDifferConfig<SelectableSubscriptionModel>> differConfigProvider,
      Provider<Drawable> iconDrawableProvider) {
    return new SubscriptionsAdapter_Factory(differConfigProvider, iconDrawableProvider);
  }

  /**
   * Direct construction path that takes the config and the icon in constructor order.
   */
  public static SubscriptionsAdapter newInstance(
      AsyncDifferConfig<SelectableSubscriptionModel> differConfig, Drawable iconDrawable) {
    return new SubscriptionsAdapter(differConfig, iconDrawable);
  }
}
