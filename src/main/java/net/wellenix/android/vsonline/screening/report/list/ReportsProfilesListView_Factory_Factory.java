/*
 * Supplies ReportsProfilesListView.Factory objects. Unlike the other factories in this package, it
 * passes on the ProfilesListAdapter provider itself instead of an adapter resolved from it.
 */
package net.wellenix.android.vsonline.screening.report.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsProfilesListView_Factory_Factory implements Factory<ReportsProfilesListView.Factory> {
  private final Provider<ProfilesListAdapter> adapterProvider;

  public ReportsProfilesListView_Factory_Factory(Provider<ProfilesListAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ReportsProfilesListView.Factory get() {
    // No adapter is created here. The receiving Factory decides when, and how many times, to call
    // get() on the provider, so with an unscoped binding each of those calls could yield a
    // separate adapter.
    return newInstance(adapterProvider);
  }

  public static ReportsProfilesListView_Factory_Factory create(
      Provider<ProfilesListAdapter> adapterProvider) {
    return new ReportsProfilesListView_Factory_Factory(adapterProvider);
  }

  public static ReportsProfilesListView.Factory newInstance(
      Provider<ProfilesListAdapter> adapterProvider) {
    return new ReportsProfilesListView.Factory(adapterProvider);
  }
}
