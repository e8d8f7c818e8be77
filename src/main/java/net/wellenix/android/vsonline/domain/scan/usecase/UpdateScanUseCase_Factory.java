/*
 * Builds UpdateScanUseCase instances for Dagger from providers of the scan service, a
 * CloudWatchDog and the repository scope wrapper. The constructor only stores the providers. Each
 * get call resolves all three in that order and hands them to newInstance, which calls the use
 * case constructor. No instance is kept, so repeated get calls build separate use cases.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;

/**
 * @see UpdateScanUseCase
 */
public final class UpdateScanUseCase_Factory implements Factory<UpdateScanUseCase> {
  private final Provider<ScanService> scanServiceProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  /**
   * The providers are not called here, so a dependency that cannot be built only fails once get is
   * invoked.
   */
  public UpdateScanUseCase_Factory(Provider<ScanService> scanServiceProvider,
                                   Provider<CloudWatchDog> cloudWatchDogProvider,
                                   Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.scanServiceProvider = scanServiceProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public UpdateScanUseCase get() {
    return newInstance(
        scanServiceProvider.get(), 
        cloudWatchDogProvider.get(),
        repositoryScopeProvider.get());
  }

  public static UpdateScanUseCase_Factory create(Provider<ScanService> scanServiceProvider,
                                                 Provider<CloudWatchDog> cloudWatchDogProvider,
                                                 Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new UpdateScanUseCase_Factory(scanServiceProvider, cloudWatchDogProvider, repositoryScopeProvider);
  }

  /**
   * Takes resolved values rather than providers, with the repository scope still given as a
   * RepositoryProvider wrapper.
   */
  public static UpdateScanUseCase newInstance(ScanService scanService, CloudWatchDog cloudWatchDog,
                                              RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new UpdateScanUseCase(scanService, cloudWatchDog, repositoryScopeProvider);
  }
}
