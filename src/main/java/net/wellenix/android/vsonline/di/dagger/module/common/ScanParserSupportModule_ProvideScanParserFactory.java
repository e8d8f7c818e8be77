/*
 * Supplies a kotlin.Lazy wrapping a DLParser, which ScanParserSupportModule makes from an Android
 * Context and a ScanParserConfig. get() reads both providers and forwards to the static provide
 * method.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import net.wellenix.android.dlparser.DLParser;
import net.wellenix.android.vsonline.di.api.common.ScanParserConfig;

public final class ScanParserSupportModule_ProvideScanParserFactory implements Factory<Lazy<DLParser>> {
  private final ScanParserSupportModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ScanParserConfig that is passed to the module under the name params.
   */
  private final Provider<ScanParserConfig> paramsProvider;

  public ScanParserSupportModule_ProvideScanParserFactory(ScanParserSupportModule module,
      Provider<Context> contextProvider, Provider<ScanParserConfig> paramsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public Lazy<DLParser> get() {
    // Each get() asks the module again, and no Lazy is kept here.
    return provideScanParser(module, contextProvider.get(), paramsProvider.get());
  }

  public static ScanParserSupportModule_ProvideScanParserFactory create(
      ScanParserSupportModule module, Provider<Context> contextProvider,
      Provider<ScanParserConfig> paramsProvider) {
    return new ScanParserSupportModule_ProvideScanParserFactory(module, contextProvider, paramsProvider);
  }

  public static Lazy<DLParser> provideScanParser(ScanParserSupportModule instance, Context context,
      ScanParserConfig params) {
    // Only the Lazy wrapper is checked for null here. The DLParser inside is not read, so this
    // call never touches its value.
    return Preconditions.checkNotNullFromProvides(instance.provideScanParser(context, params));
  }
}
