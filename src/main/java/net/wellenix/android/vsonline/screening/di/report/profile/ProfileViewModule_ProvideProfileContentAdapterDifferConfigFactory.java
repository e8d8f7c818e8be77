/*
 * Wraps ProfileViewModule's method that builds the AsyncDifferConfig for profile content from a
 * ProfileContentDifferator, and throws NullPointerException if the module returns null. An
 * instance reads its differator provider anew and calls the module once on every get, with no
 * caching of its own.
 */
package net.wellenix.android.vsonline.screening.di.report.profile;

import androidx.recyclerview.widget.AsyncDifferConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.screening.report.profile.ProfileContentDifferator;
import net.wellenix.android.vsonline.screening.report.profile.ProfileContentModel;

public final class ProfileViewModule_ProvideProfileContentAdapterDifferConfigFactory implements Factory<AsyncDifferConfig<ProfileContentModel<?>>> {
  private final Provider<ProfileContentDifferator> differatorProvider;

  public ProfileViewModule_ProvideProfileContentAdapterDifferConfigFactory(
      Provider<ProfileContentDifferator> differatorProvider) {
    this.differatorProvider = differatorProvider;
  }

  @Override
  public AsyncDifferConfig<ProfileContentModel<?>> get() {
    return provideProfileContentAdapterDifferConfig(differatorProvider.get());
  }

  public static ProfileViewModule_ProvideProfileContentAdapterDifferConfigFactory create(
      Provider<ProfileContentDifferator> differatorProvider) {
    return new ProfileViewModule_ProvideProfileContentAdapterDifferConfigFactory(differatorProvider);
  }

  /**
   * The profile component calls this static form directly with a newly constructed differator and
   * never creates a factory instance.
   */
  public static AsyncDifferConfig<ProfileContentModel<?>> provideProfileContentAdapterDifferConfig(
      ProfileContentDifferator differator) {
    return Preconditions.checkNotNullFromProvides(ProfileViewModule.provideProfileContentAdapterDifferConfig(differator));
  }
}
