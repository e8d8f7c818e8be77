/*
 * Wires together the objects behind the reports list screen. The nested Factory rejects null
 * arguments, the constructor stores the Context, and initialize builds a chain of providers, each
 * made from ones assigned before it. The accessor methods then draw from that chain. Memoized
 * providers give every caller the same view model factory, selection observables and recycled view
 * pool, while reportsListAdapter builds a fresh adapter on each call. The click listeners handed
 * to adapters are built from the same memoized selection observables that
 * reportSelectionObservable and profileSelectionObservable return.
 */
package net.wellenix.android.vsonline.screening.di.report.list;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.screening.model.ProfileModel;
import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate;
import net.wellenix.android.vsonline.screening.report.list.ProfileModelChanges;
import net.wellenix.android.vsonline.screening.report.list.ProfilesListAdapter;
import net.wellenix.android.vsonline.screening.report.list.ProfilesListAdapter_Factory;
import net.wellenix.android.vsonline.screening.report.list.ProfilesListDifferator_Factory;
import net.wellenix.android.vsonline.screening.report.list.ReportModelChanges;
import net.wellenix.android.vsonline.screening.report.list.ReportsEmptyItemView;
import net.wellenix.android.vsonline.screening.report.list.ReportsIssueItemView;
import net.wellenix.android.vsonline.screening.report.list.ReportsListAdapter;
import net.wellenix.android.vsonline.screening.report.list.ReportsListDifferator;
import net.wellenix.android.vsonline.screening.report.list.ReportsListItemModel;
import net.wellenix.android.vsonline.screening.report.list.ReportsListItemView;
import net.wellenix.android.vsonline.screening.report.list.ReportsProfileItemView;
import net.wellenix.android.vsonline.screening.report.list.ReportsProfileItemView_Factory_Factory;
import net.wellenix.android.vsonline.screening.report.list.ReportsProfilesGroupView;
import net.wellenix.android.vsonline.screening.report.list.ReportsProfilesListView;
import net.wellenix.android.vsonline.screening.util.DefaultSelectionObservable_Factory;
import net.wellenix.android.vsonline.screening.util.SelectionObservable;

@SuppressWarnings("all")
public final class DaggerReportsListViewComponent implements ReportsListViewComponent {
  /**
   * Kept so the profiles group view factory can receive the Context directly; initialize also
   * wraps this same object for the profile item view factory.
   */
  private final Context context;

  private Provider<CoroutineContext> provideCoroutineContextProvider;

  private Provider<ReportsViewModelDelegate> viewModelDelegateProvider;

  /**
   * Memoized, so viewModelDelegate() on the dependencies is asked only once, on the first
   * viewModelFactory call, and every later call returns the same factory.
   */
  private Provider<ViewModelProvider.Factory> provideReportsListViewModelFactoryProvider;

  /**
   * Memoized, so reportSelectionObservable and every report click listener from this component
   * refer to one instance.
   */
  private Provider<SelectionObservable<ReportsListItemModel>> bindReportSelectionObservableProvider;

  private Provider<SelectionObservable<ProfileModel>> bindProfileSelectionObservableProvider;

  private Provider<Context> contextProvider;

  private Provider<ReportsProfileItemView.Factory> factoryProvider;

  private Provider<ReportsListItemView.Factory<ProfileModel, ProfileModelChanges>> bindReportsProfileItemViewFactoryProvider;

  private Provider<Function1<ProfileModel, Unit>> provideOnProfileClickListenerProvider;

  /**
   * Memoized, so the top-level adapter and every nested profiles adapter from this component share
   * one pool.
   */
  private Provider<RecyclerView.RecycledViewPool> provideRecycledViewPoolProvider;

  private Provider<AsyncDifferConfig<ProfileModel>> provideProfilesListAdapterDifferConfigProvider;

  /**
   * Not memoized: each get builds a new ProfilesListAdapter, although its item view factory, pool
   * and selection observable are shared.
   */
  private Provider<ProfilesListAdapter> profilesListAdapterProvider;

  /**
   * Private; instances come only through factory(), whose create method checks both arguments
   * first.
   */
  private DaggerReportsListViewComponent(ReportsListViewDependencies reportsListViewDependenciesParam,
      Context contextParam) {
    this.context = contextParam;
    // Must run before any accessor or helper below, because they read the provider fields that
    // initialize assigns.
    initialize(reportsListViewDependenciesParam, contextParam);
  }

  /**
   * Each call returns a new stateless Factory, and each create on it yields a separate component
   * with its own memoized instances.
   */
  public static ReportsListViewComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new ReportsListDifferator and config on every call, so each reportsListAdapter gets
   * its own; the static module call throws if the module returns null.
   */
  private AsyncDifferConfig<ReportsListItemModel> asyncDifferConfigOfReportsListItemModel() {
    return ReportsListViewModule_ProvideReportsListAdapterDifferConfigFactory.provideReportsListAdapterDifferConfig(new ReportsListDifferator());
  }

  private ReportsProfilesGroupView.Factory reportsProfilesGroupViewFactory(
      ) {
    // Receives the Context field itself rather than a provider.
    return new ReportsProfilesGroupView.Factory(context);
  }

  private ReportsProfilesListView.Factory reportsProfilesListViewFactory(
      ) {
    // Passes the provider, not an adapter, so each get the view factory makes on it yields a new
    // ProfilesListAdapter.
    return new ReportsProfilesListView.Factory(profilesListAdapterProvider);
  }

  private Map<Integer, ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>> mapOfIntegerAndReportsListItemViewFactoryOfReportsListItemModelAndReportModelChanges(
      ) {
    // Four entries with integer keys 1 to 4, and MapBuilder is sized for exactly four. The group
    // and list factories depend on this component's state, while the empty and issue factories
    // take no arguments. A new map is built on every reportsListAdapter call.
    return MapBuilder.<Integer, ReportsListItemView.Factory<ReportsListItemModel, ReportModelChanges>>newMapBuilder(4).put(Integer.valueOf(1), reportsProfilesGroupViewFactory()).put(Integer.valueOf(2), reportsProfilesListViewFactory()).put(Integer.valueOf(3), new ReportsEmptyItemView.Factory()).put(Integer.valueOf(4), new ReportsIssueItemView.Factory()).build();
  }

  private Function1<ReportsListItemModel, Unit> function1OfReportsListItemModelAndUnit(
      ) {
    // Takes the memoized report observable, so this listener and reportSelectionObservable refer
    // to one instance.
    return ReportsListViewModule_ProvideOnReportClickListenerFactory.provideOnReportClickListener(bindReportSelectionObservableProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReportsListViewDependencies reportsListViewDependenciesParam,
      final Context contextParam) {
    // Providers are created in dependency order: each create call receives providers assigned
    // above it, and moving a line below one of its users would pass null.
    this.provideCoroutineContextProvider = DoubleCheck.provider(ReportsListViewModule_ProvideCoroutineContextFactory.create());
    this.viewModelDelegateProvider = new ViewModelDelegateProvider(reportsListViewDependenciesParam);
    this.provideReportsListViewModelFactoryProvider = DoubleCheck.provider(ReportsListViewModule_ProvideReportsListViewModelFactoryFactory.create(provideCoroutineContextProvider, viewModelDelegateProvider));
    // The raw Provider cast lets the DefaultSelectionObservable factory serve the
    // SelectionObservable type. The two separate DoubleCheck wrappers keep distinct instances for
    // reports and for profiles.
    this.bindReportSelectionObservableProvider = DoubleCheck.provider((Provider) DefaultSelectionObservable_Factory.create());
    this.bindProfileSelectionObservableProvider = DoubleCheck.provider((Provider) DefaultSelectionObservable_Factory.create());
    // Wraps the given Context so it can be passed where a Provider is expected.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.factoryProvider = ReportsProfileItemView_Factory_Factory.create(contextProvider);
    // Memoizing here makes all profiles adapters share one ReportsProfileItemView.Factory, even
    // though factoryProvider itself is unscoped.
    this.bindReportsProfileItemViewFactoryProvider = DoubleCheck.provider((Provider) factoryProvider);
    this.provideOnProfileClickListenerProvider = ReportsListViewModule_ProvideOnProfileClickListenerFactory.create(bindProfileSelectionObservableProvider);
    this.provideRecycledViewPoolProvider = DoubleCheck.provider((Provider) ReportsListViewModule_ProvideRecycledViewPoolFactory.create());
    // Unscoped: each get makes a new ProfilesListDifferator and a new config.
    this.provideProfilesListAdapterDifferConfigProvider = ReportsListViewModule_ProvideProfilesListAdapterDifferConfigFactory.create(ProfilesListDifferator_Factory.create());
    this.profilesListAdapterProvider = ProfilesListAdapter_Factory.create(provideProfilesListAdapterDifferConfigProvider, provideRecycledViewPoolProvider, bindReportsProfileItemViewFactoryProvider, provideOnProfileClickListenerProvider);
  }

  @Override
  public ReportsListAdapter reportsListAdapter() {
    // Builds a new adapter on each call, with a fresh differ config, view factory map and click
    // listener, but with the shared recycled view pool.
    return new ReportsListAdapter(asyncDifferConfigOfReportsListItemModel(), provideRecycledViewPoolProvider.get(), mapOfIntegerAndReportsListItemViewFactoryOfReportsListItemModelAndReportModelChanges(), function1OfReportsListItemModelAndUnit());
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    // The first call creates the coroutine context and looks up the delegate; later calls return
    // the cached factory.
    return provideReportsListViewModelFactoryProvider.get();
  }

  @Override
  public SelectionObservable<ReportsListItemModel> reportSelectionObservable() {
    return bindReportSelectionObservableProvider.get();
  }

  @Override
  public SelectionObservable<ProfileModel> profileSelectionObservable() {
    return bindProfileSelectionObservableProvider.get();
  }

  private static final class Factory implements ReportsListViewComponent.Factory {
    @Override
    public ReportsListViewComponent create(Context context,
        ReportsListViewDependencies reportsListViewDependencies) {
      // Either check throws NullPointerException before any wiring happens.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(reportsListViewDependencies);
      return new DaggerReportsListViewComponent(reportsListViewDependencies, context);
    }
  }

  /**
   * Adapts the dependencies interface to a Provider without caching, so each get asks
   * viewModelDelegate again.
   */
  private static class ViewModelDelegateProvider implements Provider<ReportsViewModelDelegate> {
    private final ReportsListViewDependencies reportsListViewDependencies;

    ViewModelDelegateProvider(ReportsListViewDependencies reportsListViewDependencies) {
      this.reportsListViewDependencies = reportsListViewDependencies;
    }

    @Override
    public ReportsViewModelDelegate get() {
      // Throws NullPointerException if the dependencies return null.
      return Preconditions.checkNotNullFromComponent(reportsListViewDependencies.viewModelDelegate());
    }
  }
}
