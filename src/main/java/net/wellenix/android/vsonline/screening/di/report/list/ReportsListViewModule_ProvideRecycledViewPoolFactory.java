/*
 * Supplies a RecyclerView.RecycledViewPool from ReportsListViewModule through one shared stateless
 * factory instance. Each get asks the module again, so sharing a pool relies on memoizing by the
 * caller.
 */
package net.wellenix.android.vsonline.screening.di.report.list;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsListViewModule_ProvideRecycledViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  @Override
  public RecyclerView.RecycledViewPool get() {
    return provideRecycledViewPool();
  }

  public static ReportsListViewModule_ProvideRecycledViewPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecyclerView.RecycledViewPool provideRecycledViewPool() {
    return Preconditions.checkNotNullFromProvides(ReportsListViewModule.provideRecycledViewPool());
  }

  /**
   * Class initialization creates the single instance on the first create call, without locking.
   */
  private static final class InstanceHolder {
    private static final ReportsListViewModule_ProvideRecycledViewPoolFactory INSTANCE = new ReportsListViewModule_ProvideRecycledViewPoolFactory();
  }
}
