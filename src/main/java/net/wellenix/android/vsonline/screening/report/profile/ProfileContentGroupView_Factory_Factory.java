/*
 * Supplies ProfileContentGroupView.Factory objects to Dagger with no dependencies, and builds a
 * new one on every get().
 */
package net.wellenix.android.vsonline.screening.report.profile;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ProfileContentGroupView_Factory_Factory implements Factory<ProfileContentGroupView.Factory> {
  @Override
  public ProfileContentGroupView.Factory get() {
    return newInstance();
  }

  public static ProfileContentGroupView_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileContentGroupView.Factory newInstance() {
    return new ProfileContentGroupView.Factory();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder only when create() first touches it, which gives lazy
     * creation of one shared factory without locking.
     */
    private static final ProfileContentGroupView_Factory_Factory INSTANCE = new ProfileContentGroupView_Factory_Factory();
  }
}
