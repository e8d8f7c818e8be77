/*
 * Produces the profile screen's ViewModelProvider.Factory by passing a coroutine context and a
 * ProfileViewModelDelegate to ProfileViewModule, and throws NullPointerException if the module
 * returns null. The two providers are stored at construction and read on every get, the context
 * first and then the delegate. This class does not cache, so the profile component wraps it in
 * DoubleCheck to keep one ViewModelProvider.Factory per component.
 */
package net.wellenix.android.vsonline.screening.di.report.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.screening.report.profile.ProfileViewModelDelegate;

public final class ProfileViewModule_ProvideProfileViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ProfileViewModelDelegate> viewModelDelegateProvider;

  public ProfileViewModule_ProvideProfileViewModelFactoryFactory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ProfileViewModelDelegate> viewModelDelegateProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.viewModelDelegateProvider = viewModelDelegateProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Calling get twice calls the module twice; any sharing of the context or delegate between
    // calls comes from the providers themselves.
    return provideProfileViewModelFactory(coroutineContextProvider.get(), viewModelDelegateProvider.get());
  }

  public static ProfileViewModule_ProvideProfileViewModelFactoryFactory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ProfileViewModelDelegate> viewModelDelegateProvider) {
    return new ProfileViewModule_ProvideProfileViewModelFactoryFactory(coroutineContextProvider, viewModelDelegateProvider);
  }

  public static ViewModelProvider.Factory provideProfileViewModelFactory(
      CoroutineContext coroutineContext, ProfileViewModelDelegate viewModelDelegate) {
    return Preconditions.checkNotNullFromProvides(ProfileViewModule.provideProfileViewModelFactory(coroutineContext, viewModelDelegate));
  }
}
