/*
 * Gives Dagger ProfileContentGroupOffenseView.Factory objects, which need no inputs, and
 * constructs a fresh one every time get() runs.
 */
package net.wellenix.android.vsonline.screening.report.profile;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ProfileContentGroupOffenseView_Factory_Factory implements Factory<ProfileContentGroupOffenseView.Factory> {
  @Override
  public ProfileContentGroupOffenseView.Factory get() {
    return newInstance();
  }

  public static ProfileContentGroupOffenseView_Factory_Factory create() {
    // Hands out the single factory instance that the holder class creates on first access, because
    // the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileContentGroupOffenseView.Factory newInstance() {
    return new ProfileContentGroupOffenseView.Factory();
  }

  private static final class InstanceHolder {
    private static final ProfileContentGroupOffenseView_Factory_Factory INSTANCE = new ProfileContentGroupOffenseView_Factory_Factory();
  }
}
