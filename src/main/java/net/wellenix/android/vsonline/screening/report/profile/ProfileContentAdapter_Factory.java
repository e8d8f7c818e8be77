/*
 * Supplies ProfileContentAdapter instances to Dagger from three providers: a diff configuration, a
 * map of item view factories keyed by Integer, and a click callback that takes a
 * ProfileContentModel. get() asks each provider for a value on every call and passes the values,
 * in constructor order, to newInstance. newInstance can also be called directly when the arguments
 * are already at hand. create() only wraps the providers and holds no other state.
 */
package net.wellenix.android.vsonline.screening.report.profile;

import androidx.recyclerview.widget.AsyncDifferConfig;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("all")
public final class ProfileContentAdapter_Factory implements Factory<ProfileContentAdapter> {
  private final Provider<AsyncDifferConfig<ProfileContentModel<?>>> differConfigProvider;

  private final Provider<Map<Integer, ProfileContentItemView.Factory>> viewFactoriesProvider;

  private final Provider<Function1<ProfileContentModel<?>, Unit>> onClickListenerProvider;

  public ProfileContentAdapter_Factory(
      Provider<AsyncDifferConfig<ProfileContentModel<?>>> differConfigProvider,
      Provider<Map<Integer, ProfileContentItemView.Factory>> viewFactoriesProvider,
      Provider<Function1<ProfileContentModel<?>, Unit>> onClickListenerProvider) {
    this.differConfigProvider = differConfigProvider;
    this.viewFactoriesProvider = viewFactoriesProvider;
    this.onClickListenerProvider = onClickListenerProvider;
  }

  @Override
  public ProfileContentAdapter get() {
    // The providers are queried in declaration order on every call, so unscoped bindings yield a
    // new config, map and listener for each adapter.
    return newInstance(differConfigProvider.get(), viewFactoriesProvider.get(), onClickListenerProvider.get());
  }

  public static ProfileContentAdapter_Factory create(
      Provider<AsyncDifferConfig<ProfileContentModel<?>>> differConfigProvider,
      Provider<Map<Integer, ProfileContentItemView.Factory>> viewFactoriesProvider,
      Provider<Function1<ProfileContentModel<?>, Unit>> onClickListenerProvider) {
    return new ProfileContentAdapter_Factory(differConfigProvider, viewFactoriesProvider, onClickListenerProvider);
  }

  /**
   * Skips the providers, so callers must pass all three values themselves, and nothing here checks
   * them for null.
   */
  public static ProfileContentAdapter newInstance(
      AsyncDifferConfig<ProfileContentModel<?>> differConfig,
      Map<Integer, ProfileContentItemView.Factory> viewFactories,
      Function1<ProfileContentModel<?>, Unit> onClickListener) {
    return new ProfileContentAdapter(differConfig, viewFactories, onClickListener);
  }
}
