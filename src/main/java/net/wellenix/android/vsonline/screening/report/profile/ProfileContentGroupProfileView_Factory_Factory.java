/*
 * Gives Dagger ProfileContentGroupProfileView.Factory objects, which need no inputs, and
 * constructs a fresh one every time get() runs.
 */
package net.wellenix.android.vsonline.screening.report.profile;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ProfileContentGroupProfileView_Factory_Factory implements Factory<ProfileContentGroupProfileView.Factory> {
  @Override
  public ProfileContentGroupProfileView.Factory get() {
    return newInstance();
  }

  public static ProfileContentGroupProfileView_Factory_Factory create() {
    // Hands out the single factory instance that the holder class creates on first access, because
    // the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileContentGroupProfileView.Factory newInstance() {
    return new ProfileContentGroupProfileView.Factory();
  }

  private static final class InstanceHolder {
    private static final ProfileContentGroupProfileView_Factory_Factory INSTANCE = new ProfileContentGroupProfileView_Factory_Factory();
  }
}
