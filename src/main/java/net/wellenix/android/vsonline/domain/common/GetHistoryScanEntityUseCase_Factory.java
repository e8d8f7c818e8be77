/*
 * Builds GetHistoryScanEntityUseCase objects for Dagger. Each get() obtains a RepositoryProvider
 * of HistoryStorage and gives it to newInstance, which constructs a new use case.
 */
package net.wellenix.android.vsonline.domain.common;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.history.HistoryStorage;

public final class GetHistoryScanEntityUseCase_Factory implements Factory<GetHistoryScanEntityUseCase> {
  private final Provider<RepositoryProvider<HistoryStorage>> storageProvider;

  public GetHistoryScanEntityUseCase_Factory(
      Provider<RepositoryProvider<HistoryStorage>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public GetHistoryScanEntityUseCase get() {
    // The use case receives the storage wrapper, not a HistoryStorage, so storage access is
    // deferred to the use case.
    return newInstance(storageProvider.get());
  }

  public static GetHistoryScanEntityUseCase_Factory create(
      Provider<RepositoryProvider<HistoryStorage>> storageProvider) {
    return new GetHistoryScanEntityUseCase_Factory(storageProvider);
  }

  public static GetHistoryScanEntityUseCase newInstance(
      RepositoryProvider<HistoryStorage> storageProvider) {
    return new GetHistoryScanEntityUseCase(storageProvider);
  }
}
