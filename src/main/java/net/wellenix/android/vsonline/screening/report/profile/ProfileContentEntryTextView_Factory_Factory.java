/*
 * Supplies Dagger with ProfileContentEntryTextView.Factory objects, which take no arguments, and
 * creates a new one on each get().
 */
package net.wellenix.android.vsonline.screening.report.profile;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ProfileContentEntryTextView_Factory_Factory implements Factory<ProfileContentEntryTextView.Factory> {
  @Override
  public ProfileContentEntryTextView.Factory get() {
    return newInstance();
  }

  public static ProfileContentEntryTextView_Factory_Factory create() {
    // Returns the one shared, stateless factory kept in a lazily loaded holder class instead of
    // allocating another.
    return InstanceHolder.INSTANCE;
  }

  public static ProfileContentEntryTextView.Factory newInstance() {
    return new ProfileContentEntryTextView.Factory();
  }

  private static final class InstanceHolder {
    private static final ProfileContentEntryTextView_Factory_Factory INSTANCE = new ProfileContentEntryTextView_Factory_Factory();
  }
}
