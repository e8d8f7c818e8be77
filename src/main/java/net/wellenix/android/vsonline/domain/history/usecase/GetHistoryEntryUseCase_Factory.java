/*
 * Supplies GetHistoryEntryUseCase instances to Dagger. get() resolves a RepositoryProvider of
 * HistoryStorage from the stored Provider and passes it to the constructor, creating a new use
 * case on every call.
 */
package net.wellenix.android.vsonline.domain.history.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.history.HistoryStorage;

public final class GetHistoryEntryUseCase_Factory implements Factory<GetHistoryEntryUseCase> {
  private final Provider<RepositoryProvider<HistoryStorage>> storageProvider;

  public GetHistoryEntryUseCase_Factory(
      Provider<RepositoryProvider<HistoryStorage>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetHistoryEntryUseCase get() {
    // The repository provider is handed over without being asked for a HistoryStorage, so no
    // storage is obtained here.
    return newInstance(storageProvider.get());
  }

  public static GetHistoryEntryUseCase_Factory create(
      Provider<RepositoryProvider<HistoryStorage>> storageProvider) {
    return new GetHistoryEntryUseCase_Factory(storageProvider);
  }

  public static GetHistoryEntryUseCase newInstance(RepositoryProvider<HistoryStorage> storage) {
    return new GetHistoryEntryUseCase(storage);
  }
}
