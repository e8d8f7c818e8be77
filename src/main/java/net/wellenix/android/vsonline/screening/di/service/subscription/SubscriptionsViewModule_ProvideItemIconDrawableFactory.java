/*
 * Produces the subscription item icon by passing a Context to
 * SubscriptionsViewModule.provideItemIconDrawable. The component calls the static method directly
 * with its stored Context rather than through a provider.
 */
package net.wellenix.android.vsonline.screening.di.service.subscription;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsViewModule_ProvideItemIconDrawableFactory implements Factory<Drawable> {
  private final Provider<Context> contextProvider;

  public SubscriptionsViewModule_ProvideItemIconDrawableFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the Context from the provider on each call.
   */
  @Override
  public Drawable get() {
    return provideItemIconDrawable(contextProvider.get());
  }

  public static SubscriptionsViewModule_ProvideItemIconDrawableFactory create(
      Provider<Context> contextProvider) {
    return new SubscriptionsViewModule_ProvideItemIconDrawableFactory(contextProvider);
  }

  /**
   * A null drawable from the module throws NullPointerException.
   */
  public static Drawable provideItemIconDrawable(Context context) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsViewModule.provideItemIconDrawable(context));
  }
}
