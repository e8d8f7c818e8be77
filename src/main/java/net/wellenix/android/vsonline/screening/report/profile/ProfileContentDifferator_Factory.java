/*
 * Hands Dagger a ProfileContentDifferator that needs no dependencies, and each get() call builds a
 * new one through newInstance.
 */
package net.wellenix.android.vsonline.screening.report.profile;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ProfileContentDifferator_Factory implements Factory<ProfileContentDifferator> {
  @Override
  public ProfileContentDifferator get() {
    return newInstance();
  }

  public static ProfileContentDifferator_Factory create() {
    // The factory has no state, so one shared instance, created lazily, serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileContentDifferator newInstance() {
    return new ProfileContentDifferator();
  }

  private static final class InstanceHolder {
    private static final ProfileContentDifferator_Factory INSTANCE = new ProfileContentDifferator_Factory();
  }
}
