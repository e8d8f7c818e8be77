/*
 * Turns a report SelectionObservable into a click listener function by handing it to
 * ReportsListViewModule. The instance form holds a Provider and resolves it on each get, while the
 * static form takes an observable already obtained; the component calls the static form with its
 * memoized report observable.
 */
package net.wellenix.android.vsonline.screening.di.report.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.screening.report.list.ReportsListItemModel;
import net.wellenix.android.vsonline.screening.util.SelectionObservable;

public final class ReportsListViewModule_ProvideOnReportClickListenerFactory implements Factory<Function1<ReportsListItemModel, Unit>> {
  private final Provider<SelectionObservable<ReportsListItemModel>> profileSelectionObservableProvider;

  public ReportsListViewModule_ProvideOnReportClickListenerFactory(
      Provider<SelectionObservable<ReportsListItemModel>> profileSelectionObservableProvider) {
    this.profileSelectionObservableProvider = profileSelectionObservableProvider;
  }

  @Override
  public Function1<ReportsListItemModel, Unit> get() {
    // Resolves the provider on every get and builds a new listener each time.
    return provideOnReportClickListener(profileSelectionObservableProvider.get());
  }

  public static ReportsListViewModule_ProvideOnReportClickListenerFactory create(
      Provider<SelectionObservable<ReportsListItemModel>> profileSelectionObservableProvider) {
    return new ReportsListViewModule_ProvideOnReportClickListenerFactory(profileSelectionObservableProvider);
  }

  public static Function1<ReportsListItemModel, Unit> provideOnReportClickListener(
      SelectionObservable<ReportsListItemModel> profileSelectionObservable) {
    // Throws NullPointerException if the module returns a null listener.
    return Preconditions.checkNotNullFromProvides(ReportsListViewModule.provideOnReportClickListener(profileSelectionObservable));
  }
}
