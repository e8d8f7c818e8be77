/*
 * Supplies GetHistoryUseCase instances to Dagger from two providers: one yields a
 * RepositoryProvider of HistoryStorage and the other a RepositoryProvider of ScanSettingsStorage.
 * get() resolves the history one first, then the settings one, and builds a new use case from both
 * through newInstance.
 */
package net.wellenix.android.vsonline.domain.history.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.history.HistoryStorage;
import net.wellenix.android.vsonline.domain.settings.ScanSettingsStorage;

public final class GetHistoryUseCase_Factory implements Factory<GetHistoryUseCase> {
  private final Provider<RepositoryProvider<HistoryStorage>> historyStorageProvider;

  private final Provider<RepositoryProvider<ScanSettingsStorage>> settingsStorageProvider;

  /**
   * Both fields are final and set once here. Their types differ only in the generic argument,
   * which is how the history and settings sources are told apart.
   */
  public GetHistoryUseCase_Factory(
      Provider<RepositoryProvider<HistoryStorage>> historyStorageProvider,
      Provider<RepositoryProvider<ScanSettingsStorage>> settingsStorageProvider) {
    this.historyStorageProvider = historyStorageProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public GetHistoryUseCase get() {
    return newInstance(historyStorageProvider.get(), settingsStorageProvider.get());
  }

  public static GetHistoryUseCase_Factory create(
      Provider<RepositoryProvider<HistoryStorage>> historyStorageProvider,
      Provider<RepositoryProvider<ScanSettingsStorage>> settingsStorageProvider) {
    return new GetHistoryUseCase_Factory(historyStorageProvider, settingsStorageProvider);
  }

  public static GetHistoryUseCase newInstance(RepositoryProvider<HistoryStorage> historyStorage,
      RepositoryProvider<ScanSettingsStorage> settingsStorage) {
    // Builds the use case directly from ready repository providers, the same path get() takes
    // after resolving its providers.
    return new GetHistoryUseCase(historyStorage, settingsStorage);
  }
}
