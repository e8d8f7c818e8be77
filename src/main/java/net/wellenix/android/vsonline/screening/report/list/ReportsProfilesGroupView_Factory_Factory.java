/*
 * Supplies ReportsProfilesGroupView.Factory objects that each wrap an Android Context. get()
 * resolves the Context from the stored provider and passes it to newInstance. create is a static
 * equivalent of the constructor.
 */
package net.wellenix.android.vsonline.screening.report.list;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsProfilesGroupView_Factory_Factory implements Factory<ReportsProfilesGroupView.Factory> {
  private final Provider<Context> contextProvider;

  public ReportsProfilesGroupView_Factory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReportsProfilesGroupView.Factory get() {
    // The Context is looked up again on every call, and each call yields a separate Factory.
    // Nothing here checks the Context for null before it reaches the constructor.
    return newInstance(contextProvider.get());
  }

  public static ReportsProfilesGroupView_Factory_Factory create(
      Provider<Context> contextProvider) {
    return new ReportsProfilesGroupView_Factory_Factory(contextProvider);
  }

  public static ReportsProfilesGroupView.Factory newInstance(Context context) {
    return new ReportsProfilesGroupView.Factory(context);
  }
}
