/*
 * Supplies ProfilesListDifferator objects, which need no dependencies. Each get() builds a fresh
 * one, while create always returns the same factory.
 */
package net.wellenix.android.vsonline.screening.report.list;

import dagger.internal.Factory;

public final class ProfilesListDifferator_Factory implements Factory<ProfilesListDifferator> {
  @Override
  public ProfilesListDifferator get() {
    return newInstance();
  }

  public static ProfilesListDifferator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfilesListDifferator newInstance() {
    return new ProfilesListDifferator();
  }

  private static final class InstanceHolder {
    /**
     * Class initialisation runs only once, on first use of INSTANCE. The JVM therefore creates
     * this single factory lazily, exactly once even with concurrent callers, without explicit
     * locking.
     */
    private static final ProfilesListDifferator_Factory INSTANCE = new ProfilesListDifferator_Factory();
  }
}
