/*
 * Sets the model field of an ActivitySplashScreen. On each injectMembers call, the provider kept
 * at construction is asked for a SplashScreenModel. The static injectModel writes it straight into
 * the field, so it can also set the field without an injector.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.SplashScreenModel;

public final class ActivitySplashScreen_MembersInjector
    implements MembersInjector<ActivitySplashScreen> {
  private final Provider<SplashScreenModel> modelProvider;

  public ActivitySplashScreen_MembersInjector(Provider<SplashScreenModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ActivitySplashScreen> create(
      Provider<SplashScreenModel> modelProvider) {
    return new ActivitySplashScreen_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ActivitySplashScreen instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ActivitySplashScreen instance, SplashScreenModel model) {
    instance.model = model;
  }
}
