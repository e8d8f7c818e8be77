/*
 * Builds the list differ config for profile models by passing a ProfilesListDifferator to
 * ReportsListViewModule. The instance form resolves a differator provider on each get, and a null
 * config from the module raises NullPointerException.
 */
package net.wellenix.android.vsonline.screening.di.report.list;

import androidx.recyclerview.widget.AsyncDifferConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.screening.model.ProfileModel;
import net.wellenix.android.vsonline.screening.report.list.ProfilesListDifferator;

public final class ReportsListViewModule_ProvideProfilesListAdapterDifferConfigFactory implements Factory<AsyncDifferConfig<ProfileModel>> {
  private final Provider<ProfilesListDifferator> differatorProvider;

  public ReportsListViewModule_ProvideProfilesListAdapterDifferConfigFactory(
      Provider<ProfilesListDifferator> differatorProvider) {
    this.differatorProvider = differatorProvider;
  }

  @Override
  public AsyncDifferConfig<ProfileModel> get() {
    // When the differator provider is unscoped, as in the component, each get yields a new
    // differator and a new config.
    return provideProfilesListAdapterDifferConfig(differatorProvider.get());
  }

  public static ReportsListViewModule_ProvideProfilesListAdapterDifferConfigFactory create(
      Provider<ProfilesListDifferator> differatorProvider) {
    return new ReportsListViewModule_ProvideProfilesListAdapterDifferConfigFactory(differatorProvider);
  }

  public static AsyncDifferConfig<ProfileModel> provideProfilesListAdapterDifferConfig(
      ProfilesListDifferator differator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ReportsListViewModule.provideProfilesListAdapterDifferConfig(differator));
  }
}
