/*
 * Builds ProfileContentEntryBooleanView.Factory objects for Dagger, each bound to the Context that
 * the stored provider returns at the moment get() is called.
 */
package net.wellenix.android.vsonline.screening.report.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProfileContentEntryBooleanView_Factory_Factory implements Factory<ProfileContentEntryBooleanView.Factory> {
  private final Provider<Context> contextProvider;

  public ProfileContentEntryBooleanView_Factory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileContentEntryBooleanView.Factory get() {
    // The Context is fetched on each call rather than cached, so each factory gets whatever
    // Context the binding currently supplies.
    return newInstance(contextProvider.get());
  }

  public static ProfileContentEntryBooleanView_Factory_Factory create(
      Provider<Context> contextProvider) {
    return new ProfileContentEntryBooleanView_Factory_Factory(contextProvider);
  }

  /**
   * Direct path for callers that already hold a Context.
   */
  public static ProfileContentEntryBooleanView.Factory newInstance(Context context) {
    return new ProfileContentEntryBooleanView.Factory(context);
  }
}
