/*
 * Supplies ProfilesListAdapter objects for ProfileModel rows by resolving four providers on each
 * get(). They supply an AsyncDifferConfig for computing list updates, a
 * RecyclerView.RecycledViewPool, a ReportsListItemView.Factory typed by ProfileModel and
 * ProfileModelChanges that builds the row views, and a click callback that receives the clicked
 * ProfileModel. newInstance calls the adapter constructor with these four in that order.
 */
package net.wellenix.android.vsonline.screening.report.list;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.screening.model.ProfileModel;

public final class ProfilesListAdapter_Factory implements Factory<ProfilesListAdapter> {
  private final Provider<AsyncDifferConfig<ProfileModel>> differConfigProvider;

  private final Provider<Function1<ProfileModel, Unit>> onClickListenerProvider;

  private final Provider<ReportsListItemView.Factory<ProfileModel, ProfileModelChanges>> viewFactoryProvider;

  /**
   * Whether adapters built here share one view pool depends on how the pool binding is scoped.
   * Only a shared pool lets row views be recycled across RecyclerViews.
   */
  private final Provider<RecyclerView.RecycledViewPool> viewPoolProvider;

  public ProfilesListAdapter_Factory(
      Provider<AsyncDifferConfig<ProfileModel>> differConfigProvider,
      Provider<RecyclerView.RecycledViewPool> viewPoolProvider,
      Provider<ReportsListItemView.Factory<ProfileModel, ProfileModelChanges>> viewFactoryProvider,
      Provider<Function1<ProfileModel, Unit>> onClickListenerProvider) {
    this.differConfigProvider = differConfigProvider;
    this.viewPoolProvider = viewPoolProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.onClickListenerProvider = onClickListenerProvider;
  }

  @Override
  public ProfilesListAdapter get() {
    // A new adapter is built on every call, so two calls give two adapters even when the providers
    // return the same dependencies.
    return newInstance(differConfigProvider.get(), viewPoolProvider.get(), viewFactoryProvider.get(), onClickListenerProvider.get());
  }

  public static ProfilesListAdapter_Factory create(
      Provider<AsyncDifferConfig<ProfileModel>> differConfigProvider,
      Provider<RecyclerView.RecycledViewPool> viewPoolProvider,
      Provider<ReportsListItemView.Factory<ProfileModel, ProfileModelChanges>> viewFactoryProvider,
      Provider<Function1<ProfileModel, Unit>> onClickListenerProvider) {
    return new ProfilesListAdapter_Factory(differConfigProvider, viewPoolProvider, viewFactoryProvider, onClickListenerProvider);
  }

  public static ProfilesListAdapter newInstance(
      AsyncDifferConfig<ProfileModel> differConfig, RecyclerView.RecycledViewPool viewPool,
      ReportsListItemView.Factory<ProfileModel, ProfileModelChanges> viewFactory,
      Function1<ProfileModel, Unit> onClickListener) {
    return new ProfilesListAdapter(differConfig, viewPool, viewFactory, onClickListener);
  }
}
