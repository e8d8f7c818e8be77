/*
 * Assembles ProfileViewModelDelegateImpl for Dagger from four providers: a String report key, an
 * Integer profile id, a coroutine context and a ReportsViewModelDelegate. get() reads all four on
 * each call and forwards them to newInstance, which takes the profile id as a primitive int.
 */
package net.wellenix.android.vsonline.screening.report.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.screening.report.ReportsViewModelDelegate;

@SuppressWarnings("all")
public final class ProfileViewModelDelegateImpl_Factory implements Factory<ProfileViewModelDelegateImpl> {
  private final Provider<String> reportKeyProvider;

  private final Provider<Integer> profileIdProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ReportsViewModelDelegate> viewModelDelegateProvider;

  public ProfileViewModelDelegateImpl_Factory(Provider<String> reportKeyProvider,
      Provider<Integer> profileIdProvider, Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReportsViewModelDelegate> viewModelDelegateProvider) {
    this.reportKeyProvider = reportKeyProvider;
    this.profileIdProvider = profileIdProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.viewModelDelegateProvider = viewModelDelegateProvider;
  }

  @Override
  public ProfileViewModelDelegateImpl get() {
    // profileIdProvider.get() returns an Integer that is auto-unboxed into the int parameter of
    // newInstance, so a null from that provider throws NullPointerException here, before the
    // delegate is constructed.
    return newInstance(reportKeyProvider.get(), profileIdProvider.get(), coroutineContextProvider.get(), viewModelDelegateProvider.get());
  }

  public static ProfileViewModelDelegateImpl_Factory create(
      Provider<String> reportKeyProvider, Provider<Integer> profileIdProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ReportsViewModelDelegate> viewModelDelegateProvider) {
    return new ProfileViewModelDelegateImpl_Factory(reportKeyProvider, profileIdProvider, coroutineContextProvider, viewModelDelegateProvider);
  }

  /**
   * Can be used without providers, but the arguments must follow the constructor order of
   * ProfileViewModelDelegateImpl: key, id, context, then parent delegate.
   */
  public static ProfileViewModelDelegateImpl newInstance(String reportKey, int profileId,
      CoroutineContext coroutineContext, ReportsViewModelDelegate viewModelDelegate) {
    return new ProfileViewModelDelegateImpl(reportKey, profileId, coroutineContext, viewModelDelegate);
  }
}
