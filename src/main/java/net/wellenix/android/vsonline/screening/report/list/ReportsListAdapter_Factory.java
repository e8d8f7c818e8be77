/*
 * Supplies ReportsListAdapter objects for ReportsListItemModel rows. On each get() it resolves a
 * differ config, a recycled view pool, a map of row view factories keyed by Integer and a click
 * callback, then calls the adapter constructor through newInstance. Unlike the profiles adapter
 * factory, it receives a map of view factories typed by ReportsListItemModel and
 * ReportModelChanges rather than a single view factory.
 */
package net.wellenix.android.vsonline.screening.report.list;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportsListAdapter_Factory implements Factory<ReportsListAdapter> {
  private final Provider<AsyncDifferConfig<ReportsListItemModel>> differConfigProvider;

  private final Provider<Function1<ReportsListItemModel, Unit>> onClickListenerProvider;

  /**
   * The whole map comes from one provider. This factory neither checks nor changes it, so an empty
   * map, or one lacking some key, reaches the adapter exactly as the provider returned it.
   */
  private final Provider<Map<Integer, ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>>> viewFactoriesProvider;

  private final Provider<RecyclerView.RecycledViewPool> viewPoolProvider;

  public ReportsListAdapter_Factory(
      Provider<AsyncDifferConfig<ReportsListItemModel>> differConfigProvider,
      Provider<RecyclerView.RecycledViewPool> viewPoolProvider,
      Provider<Map<Integer, ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>>> viewFactoriesProvider,
      Provider<Function1<ReportsListItemModel, Unit>> onClickListenerProvider) {
    this.differConfigProvider = differConfigProvider;
    this.viewPoolProvider = viewPoolProvider;
    this.viewFactoriesProvider = viewFactoriesProvider;
    this.onClickListenerProvider = onClickListenerProvider;
  }

  @Override
  public ReportsListAdapter get() {
    // Providers are resolved in constructor order, not field order: differ config, view pool, view
    // factories, then click listener. A new adapter is built on each call.
    return newInstance(differConfigProvider.get(), viewPoolProvider.get(), viewFactoriesProvider.get(), onClickListenerProvider.get());
  }

  public static ReportsListAdapter_Factory create(
      Provider<AsyncDifferConfig<ReportsListItemModel>> differConfigProvider,
      Provider<RecyclerView.RecycledViewPool> viewPoolProvider,
      Provider<Map<Integer, ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>>> viewFactoriesProvider,
      Provider<Function1<ReportsListItemModel, Unit>> onClickListenerProvider) {
    return new ReportsListAdapter_Factory(differConfigProvider, viewPoolProvider, viewFactoriesProvider, onClickListenerProvider);
  }

  public static ReportsListAdapter newInstance(
      AsyncDifferConfig<ReportsListItemModel> differConfig, RecyclerView.RecycledViewPool viewPool,
      Map<Integer, ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>> viewFactories,
      Function1<ReportsListItemModel, Unit> onClickListener) {
    // A caller of this method can pass any map directly, and it is handed to the constructor as
    // given.
    return new ReportsListAdapter(differConfig, viewPool, viewFactories, onClickListener);
  }
}
