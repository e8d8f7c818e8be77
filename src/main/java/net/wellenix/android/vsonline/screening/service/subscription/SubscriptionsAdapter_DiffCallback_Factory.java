/*
 * Gives Dagger SubscriptionsAdapter.DiffCallback instances, which need no inputs, and each get()
 * call constructs a fresh callback.
 */
package net.wellenix.android.vsonline.screening.service.subscription;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class SubscriptionsAdapter_DiffCallback_Factory implements Factory<SubscriptionsAdapter.DiffCallback> {
  @Override
  public SubscriptionsAdapter.DiffCallback get() {
    return newInstance();
  }

  public static SubscriptionsAdapter_DiffCallback_Factory create() {
    // Returns a single shared factory from a holder class that is initialized on first access,
    // since the factory carries no fields.
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionsAdapter.DiffCallback newInstance() {
    return new SubscriptionsAdapter.DiffCallback();
  }

  private static final class InstanceHolder {
    private static final SubscriptionsAdapter_DiffCallback_Factory INSTANCE = new SubscriptionsAdapter_DiffCallback_Factory();
  }
}
