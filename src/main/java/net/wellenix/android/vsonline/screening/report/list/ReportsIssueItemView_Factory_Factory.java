/*
 * Supplies ReportsIssueItemView.Factory objects with no dependencies. get() and newInstance
 * construct a new one each time, while create always returns the single shared factory.
 */
package net.wellenix.android.vsonline.screening.report.list;

import dagger.internal.Factory;

public final class ReportsIssueItemView_Factory_Factory implements Factory<ReportsIssueItemView.Factory> {
  @Override
  public ReportsIssueItemView.Factory get() {
    return newInstance();
  }

  public static ReportsIssueItemView_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportsIssueItemView.Factory newInstance() {
    return new ReportsIssueItemView.Factory();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays creating the shared factory until create is first called, and JVM
     * class initialisation ensures it is built only once.
     */
    private static final ReportsIssueItemView_Factory_Factory INSTANCE = new ReportsIssueItemView_Factory_Factory();
  }
}
