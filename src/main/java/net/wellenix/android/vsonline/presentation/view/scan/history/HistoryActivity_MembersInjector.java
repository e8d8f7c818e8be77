/*
 * Fills the dependenciesStore and historyModel fields of a HistoryActivity under Dagger's
 * MembersInjector contract. The store is a map from ApiDependencies subtypes to ApiDependencies
 * instances, and the model is a HistoryViewModel; each comes from its own provider held since
 * construction. injectMembers pulls both and passes them to static setters in the activity's own
 * package, which write the fields directly.
 */
package net.wellenix.android.vsonline.presentation.view.scan.history;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import net.wellenix.android.vsonline.di.api.ApiDependencies;
import net.wellenix.android.vsonline.presentation.viewmodel.HistoryViewModel;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<Map<Class<? extends ApiDependencies>, ApiDependencies>> dependenciesStoreProvider;

  private final Provider<HistoryViewModel> historyModelProvider;

  public HistoryActivity_MembersInjector(
      Provider<Map<Class<? extends ApiDependencies>, ApiDependencies>> dependenciesStoreProvider,
      Provider<HistoryViewModel> historyModelProvider) {
    this.dependenciesStoreProvider = dependenciesStoreProvider;
    this.historyModelProvider = historyModelProvider;
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<Map<Class<? extends ApiDependencies>, ApiDependencies>> dependenciesStoreProvider,
      Provider<HistoryViewModel> historyModelProvider) {
    return new HistoryActivity_MembersInjector(dependenciesStoreProvider, historyModelProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // The store is set first, then the model. A null from either provider is assigned without
    // complaint.
    injectDependenciesStore(instance, dependenciesStoreProvider.get());
    injectHistoryModel(instance, historyModelProvider.get());
  }

  /**
   * Usable without a provider, for example to place a prepared map on an activity directly.
   */
  public static void injectDependenciesStore(HistoryActivity instance,
      Map<Class<? extends ApiDependencies>, ApiDependencies> dependenciesStore) {
    instance.dependenciesStore = dependenciesStore;
  }

  public static void injectHistoryModel(HistoryActivity instance, HistoryViewModel historyModel) {
    instance.historyModel = historyModel;
  }
}
