/*
 * Builds ScanParserImpl objects for Dagger from two ScanParser implementations, an external one
 * and an internal one, plus a CloudWatchDog. All three providers are stored at construction. Each
 * get() resolves them in the order external, internal, watchdog and hands them to newInstance().
 */
package net.wellenix.android.vsonline.data.parser;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.api.parser.ScanParser;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;

public final class ScanParserImpl_Factory implements Factory<ScanParserImpl> {
  /**
   * This shares its type with internalParserProvider, so only the argument position tells the two
   * apart, and swapping them still compiles.
   */
  private final Provider<ScanParser> externalParserProvider;

  private final Provider<ScanParser> internalParserProvider;

  private final Provider<CloudWatchDog> cloudWatchDogProvider;

  public ScanParserImpl_Factory(Provider<ScanParser> externalParserProvider,
      Provider<ScanParser> internalParserProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider) {
    this.externalParserProvider = externalParserProvider;
    this.internalParserProvider = internalParserProvider;
    this.cloudWatchDogProvider = cloudWatchDogProvider;
  }

  @Override
  public ScanParserImpl get() {
    // Each call builds a new ScanParserImpl from freshly resolved providers, in the same argument
    // order as newInstance().
    return newInstance(externalParserProvider.get(), internalParserProvider.get(), cloudWatchDogProvider.get());
  }

  public static ScanParserImpl_Factory create(Provider<ScanParser> externalParserProvider,
      Provider<ScanParser> internalParserProvider,
      Provider<CloudWatchDog> cloudWatchDogProvider) {
    return new ScanParserImpl_Factory(externalParserProvider, internalParserProvider, cloudWatchDogProvider);
  }

  public static ScanParserImpl newInstance(ScanParser externalParser, ScanParser internalParser,
      CloudWatchDog cloudWatchDog) {
    return new ScanParserImpl(externalParser, internalParser, cloudWatchDog);
  }
}
