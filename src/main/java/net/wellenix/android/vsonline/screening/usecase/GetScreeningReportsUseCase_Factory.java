/*
 * Builds GetScreeningReportsUseCase instances for Dagger from three injected providers: a
 * collection of service names, the request-payload use case and a repository provider of account
 * settings storage. Each get() call pulls a value from every provider at that moment and passes
 * them to newInstance, which calls the constructor; create() only wraps the three providers in a
 * new factory.
 */
package net.wellenix.android.vsonline.screening.usecase;

import dagger.internal.Factory;

import java.util.Collection;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.settings.AccountSettingsStorage;

public final class GetScreeningReportsUseCase_Factory implements Factory<GetScreeningReportsUseCase> {
  /**
   * Kept as providers rather than values so that dependencies are resolved on each get() call, not
   * when the factory is built.
   */
  private final Provider<Collection<String>> servicesProvider;

  private final Provider<GetScreeningRequestPayloadUseCase> getRequestPayloadProvider;

  private final Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider;

  public GetScreeningReportsUseCase_Factory(Provider<Collection<String>> servicesProvider,
      Provider<GetScreeningRequestPayloadUseCase> getRequestPayloadProvider,
      Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider) {
    this.servicesProvider = servicesProvider;
    this.getRequestPayloadProvider = getRequestPayloadProvider;
    this.accountSettingsStorageProvider = accountSettingsStorageProvider;
  }

  @Override
  public GetScreeningReportsUseCase get() {
    // Argument order has to match the constructor: services, payload use case, then settings
    // storage.
    return newInstance(servicesProvider.get(), getRequestPayloadProvider.get(), accountSettingsStorageProvider.get());
  }

  public static GetScreeningReportsUseCase_Factory create(Provider<Collection<String>> servicesProvider, Provider<GetScreeningRequestPayloadUseCase> getRequestPayloadProvider, Provider<RepositoryProvider<AccountSettingsStorage>> accountSettingsStorageProvider) {
    return new GetScreeningReportsUseCase_Factory(servicesProvider, getRequestPayloadProvider, accountSettingsStorageProvider);
  }

  /**
   * Lets callers build the use case from ready values without going through providers.
   */
  public static GetScreeningReportsUseCase newInstance(Collection<String> services, GetScreeningRequestPayloadUseCase getRequestPayload, RepositoryProvider<AccountSettingsStorage> accountSettingsStorage) {
    return new GetScreeningReportsUseCase(services, getRequestPayload, accountSettingsStorage);
  }
}
