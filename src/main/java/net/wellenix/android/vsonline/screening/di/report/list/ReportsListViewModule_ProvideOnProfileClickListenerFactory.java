/*
 * Turns a profile SelectionObservable into a click listener function by handing it to
 * ReportsListViewModule. The instance form holds a Provider and resolves it on each get, while the
 * static form takes the observable directly.
 */
package net.wellenix.android.vsonline.screening.di.report.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.screening.model.ProfileModel;
import net.wellenix.android.vsonline.screening.util.SelectionObservable;

public final class ReportsListViewModule_ProvideOnProfileClickListenerFactory implements Factory<Function1<ProfileModel, Unit>> {
  private final Provider<SelectionObservable<ProfileModel>> profileSelectionObservableProvider;

  public ReportsListViewModule_ProvideOnProfileClickListenerFactory(
      Provider<SelectionObservable<ProfileModel>> profileSelectionObservableProvider) {
    this.profileSelectionObservableProvider = profileSelectionObservableProvider;
  }

  @Override
  public Function1<ProfileModel, Unit> get() {
    // Resolves the provider on every get, so a memoized provider passed in yields listeners over
    // one shared observable, but each get builds a new listener.
    return provideOnProfileClickListener(profileSelectionObservableProvider.get());
  }

  public static ReportsListViewModule_ProvideOnProfileClickListenerFactory create(
      Provider<SelectionObservable<ProfileModel>> profileSelectionObservableProvider) {
    return new ReportsListViewModule_ProvideOnProfileClickListenerFactory(profileSelectionObservableProvider);
  }

  public static Function1<ProfileModel, Unit> provideOnProfileClickListener(
      SelectionObservable<ProfileModel> profileSelectionObservable) {
    // Throws NullPointerException if the module returns a null listener.
    return Preconditions.checkNotNullFromProvides(ReportsListViewModule.provideOnProfileClickListener(profileSelectionObservable));
  }
}
