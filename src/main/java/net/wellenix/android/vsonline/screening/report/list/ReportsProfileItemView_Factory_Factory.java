/*
 * Supplies ReportsProfileItemView.Factory objects, each built around an Android Context that is
 * taken from the single provider when get() runs. create and the constructor both wrap that
 * provider, and newInstance calls the Factory constructor directly with a Context that is already
 * available.
 */
package net.wellenix.android.vsonline.screening.report.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsProfileItemView_Factory_Factory implements Factory<ReportsProfileItemView.Factory> {
  private final Provider<Context> contextProvider;

  public ReportsProfileItemView_Factory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportsProfileItemView.Factory get() {
    // Each call makes a new Factory holding whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ReportsProfileItemView_Factory_Factory create(
      Provider<Context> contextProvider) {
    return new ReportsProfileItemView_Factory_Factory(contextProvider);
  }

  public static ReportsProfileItemView.Factory newInstance(Context context) {
    return new ReportsProfileItemView.Factory(context);
  }
}
