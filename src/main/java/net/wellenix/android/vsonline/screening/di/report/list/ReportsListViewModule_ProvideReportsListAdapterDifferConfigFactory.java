/*
 * Builds the list differ config for report list items by passing a ReportsListDifferator to
 * ReportsListViewModule. The instance form resolves a differator provider on each get, while the
 * static form takes a differator directly; the component uses the static form with a new
 * differator.
 */
package net.wellenix.android.vsonline.screening.di.report.list;

import androidx.recyclerview.widget.AsyncDifferConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.screening.report.list.ReportsListDifferator;
import net.wellenix.android.vsonline.screening.report.list.ReportsListItemModel;

public final class ReportsListViewModule_ProvideReportsListAdapterDifferConfigFactory implements Factory<AsyncDifferConfig<ReportsListItemModel>> {
  private final Provider<ReportsListDifferator> differatorProvider;

  public ReportsListViewModule_ProvideReportsListAdapterDifferConfigFactory(
      Provider<ReportsListDifferator> differatorProvider) {
    this.differatorProvider = differatorProvider;
  }

  @Override
  public AsyncDifferConfig<ReportsListItemModel> get() {
    // Each get asks the differator provider, so results are new unless that provider is memoized.
    return provideReportsListAdapterDifferConfig(differatorProvider.get());
  }

  public static ReportsListViewModule_ProvideReportsListAdapterDifferConfigFactory create(
      Provider<ReportsListDifferator> differatorProvider) {
    return new ReportsListViewModule_ProvideReportsListAdapterDifferConfigFactory(differatorProvider);
  }

  public static AsyncDifferConfig<ReportsListItemModel> provideReportsListAdapterDifferConfig(
      ReportsListDifferator differator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ReportsListViewModule.provideReportsListAdapterDifferConfig(differator));
  }
}
