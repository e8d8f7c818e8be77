/*
 * Adapts ProfileViewModule's click-listener method to Dagger's Factory: the listener function is
 * built from a selection observable, and a null result from the module causes a
 * NullPointerException. get reads the observable provider on every call, so whether listeners
 * share one observable depends on the provider passed in. The profile component skips the instance
 * and calls the static method with its memoized observable.
 */
package net.wellenix.android.vsonline.screening.di.report.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.wellenix.android.vsonline.screening.report.profile.ProfileContentModel;
import net.wellenix.android.vsonline.screening.util.SelectionObservable;

public final class ProfileViewModule_ProvideOnContentClickListenerFactory implements Factory<Function1<ProfileContentModel<?>, Unit>> {
  private final Provider<SelectionObservable<ProfileContentModel<?>>> selectionObservableProvider;

  public ProfileViewModule_ProvideOnContentClickListenerFactory(
      Provider<SelectionObservable<ProfileContentModel<?>>> selectionObservableProvider) {
    this.selectionObservableProvider = selectionObservableProvider;
  }

  @Override
  public Function1<ProfileContentModel<?>, Unit> get() {
    return provideOnContentClickListener(selectionObservableProvider.get());
  }

  public static ProfileViewModule_ProvideOnContentClickListenerFactory create(
      Provider<SelectionObservable<ProfileContentModel<?>>> selectionObservableProvider) {
    return new ProfileViewModule_ProvideOnContentClickListenerFactory(selectionObservableProvider);
  }

  /**
   * Static, so a caller that already holds an observable can build the listener without a factory
   * instance.
   */
  public static Function1<ProfileContentModel<?>, Unit> provideOnContentClickListener(
      SelectionObservable<ProfileContentModel<?>> selectionObservable) {
    return Preconditions.checkNotNullFromProvides(ProfileViewModule.provideOnContentClickListener(selectionObservable));
  }
}
