/*
 * Supplies ReportsEmptyItemView.Factory objects, which need no dependencies. get() and newInstance
 * build a new one on every call, while create hands out one shared factory.
 */
package net.wellenix.android.vsonline.screening.report.list;

import dagger.internal.Factory;

public final class ReportsEmptyItemView_Factory_Factory implements Factory<ReportsEmptyItemView.Factory> {
  @Override
  public ReportsEmptyItemView.Factory get() {
    return newInstance();
  }

  public static ReportsEmptyItemView_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsEmptyItemView.Factory newInstance() {
    return new ReportsEmptyItemView.Factory();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only when INSTANCE is first read, which makes the shared
     * factory lazy and guarantees the JVM creates it exactly once.
     */
    private static final ReportsEmptyItemView_Factory_Factory INSTANCE = new ReportsEmptyItemView_Factory_Factory();
  }
}
