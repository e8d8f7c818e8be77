/*
 * Builds CreateEmptyScanUseCase objects for Dagger from a ScanParser, an AccountManager and a
 * LocationService, each held as its own Provider. The other scan factories here pass a
 * RepositoryProvider or another use case, but this one hands concrete services straight to the use
 * case. Each get() resolves all three providers in parser, account manager, location order and
 * constructs a new use case.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.accounts.AccountManager;
import net.wellenix.android.vsonline.domain.api.parser.ScanParser;
import net.wellenix.android.vsonline.domain.location.LocationService;

public final class CreateEmptyScanUseCase_Factory implements Factory<CreateEmptyScanUseCase> {
  private final Provider<ScanParser> scanParserProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LocationService> locationServiceProvider;

  public CreateEmptyScanUseCase_Factory(Provider<ScanParser> scanParserProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocationService> locationServiceProvider) {
    this.scanParserProvider = scanParserProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public CreateEmptyScanUseCase get() {
    // The argument order must match newInstance and the constructor. The three types differ, so a
    // swap fails to compile rather than wiring the wrong object.
    return newInstance(scanParserProvider.get(), accountManagerProvider.get(),
        locationServiceProvider.get());
  }

  public static CreateEmptyScanUseCase_Factory create(Provider<ScanParser> scanParserProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocationService> locationServiceProvider) {
    return new CreateEmptyScanUseCase_Factory(scanParserProvider, accountManagerProvider,
        locationServiceProvider);
  }

  public static CreateEmptyScanUseCase newInstance(ScanParser scanParser,
      AccountManager accountManager, LocationService locationService) {
    return new CreateEmptyScanUseCase(scanParser, accountManager, locationService);
  }
}
