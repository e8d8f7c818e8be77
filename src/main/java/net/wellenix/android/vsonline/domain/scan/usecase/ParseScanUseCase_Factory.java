/*
 * Builds ParseScanUseCase instances for Dagger from six providers: location, scan parsing, scan
 * creation, alert parsing, counter storage and repository scope. Each get call resolves all six
 * providers in parameter order and passes the results to newInstance, which calls the use case
 * constructor directly. The alert-parsing dependency is itself a ParseAlertsUseCase. If a graph
 * backs it with ParseAlertsUseCase_Factory and the binding is unscoped, that factory's seven
 * providers are resolved as part of each get here. Nothing is cached in this factory.
 */
package net.wellenix.android.vsonline.domain.scan.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.parser.ScanParser;
import net.wellenix.android.vsonline.domain.common.RepositoryProvider;
import net.wellenix.android.vsonline.domain.common.RepositoryScope;
import net.wellenix.android.vsonline.domain.globalcounter.CounterStorage;
import net.wellenix.android.vsonline.domain.location.LocationService;

/**
 * @see ParseScanUseCase
 */
public final class ParseScanUseCase_Factory implements Factory<ParseScanUseCase> {
  /**
   * All six fields are assigned once in the constructor and read only in get.
   */
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ScanParser> scanParserProvider;

  private final Provider<CreateScanUseCase> createScanProvider;

  /**
   * Holds a provider rather than a ParseAlertsUseCase, so the alert use case is only obtained when
   * get runs.
   */
  private final Provider<ParseAlertsUseCase> parseAlertsProvider;

  /**
   * Counter storage and repository scope are supplied as RepositoryProvider wrappers, and the use
   * case receives those wrappers unchanged.
   */
  private final Provider<RepositoryProvider<CounterStorage>> counterStorageProvider;

  private final Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider;

  public ParseScanUseCase_Factory(Provider<LocationService> locationServiceProvider,
                                  Provider<ScanParser> scanParserProvider,
                                  Provider<CreateScanUseCase> createScanProvider,
                                  Provider<ParseAlertsUseCase> parseAlertsProvider,
                                  Provider<RepositoryProvider<CounterStorage>> counterStorageProvider,
                                  Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.scanParserProvider = scanParserProvider;
    this.createScanProvider = createScanProvider;
    this.parseAlertsProvider = parseAlertsProvider;
    this.counterStorageProvider = counterStorageProvider;
    this.repositoryScopeProvider = repositoryScopeProvider;
  }

  @Override
  public ParseScanUseCase get() {
    // An exception from any provider's get propagates out before the use case constructor runs,
    // and providers listed after the failing one are never called.
    return newInstance(
        locationServiceProvider.get(),
        scanParserProvider.get(),
        createScanProvider.get(),
        parseAlertsProvider.get(),
        counterStorageProvider.get(),
        repositoryScopeProvider.get());
  }

  public static ParseScanUseCase_Factory create(Provider<LocationService> locationServiceProvider,
                                                Provider<ScanParser> scanParserProvider,
                                                Provider<CreateScanUseCase> createScanProvider,
                                                Provider<ParseAlertsUseCase> parseAlertsProvider,
                                                Provider<RepositoryProvider<CounterStorage>> counterStorageProvider,
                                                Provider<RepositoryProvider<RepositoryScope>> repositoryScopeProvider) {
    return new ParseScanUseCase_Factory(locationServiceProvider, scanParserProvider, createScanProvider, parseAlertsProvider, counterStorageProvider, repositoryScopeProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so the use case can be
   * built from ready values outside the graph.
   */
  public static ParseScanUseCase newInstance(LocationService locationService,
                                             ScanParser scanParser,
                                             CreateScanUseCase createScanUseCase,
                                             ParseAlertsUseCase parseAlertsUseCase,
                                             RepositoryProvider<CounterStorage> counterStorageProvider,
                                             RepositoryProvider<RepositoryScope> repositoryScopeProvider) {
    return new ParseScanUseCase(locationService, scanParser, createScanUseCase, parseAlertsUseCase, counterStorageProvider, repositoryScopeProvider);
  }
}
