/*
 * Dagger factory for ScanParserConfig with no inputs. All callers of create share the factory
 * object in InstanceHolder, and each get asks AppModule.provideScanParserConfig again.
 */
package net.wellenix.android.vsonline.di.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.di.api.common.ScanParserConfig;

public final class AppModule_ProvideScanParserConfigFactory implements Factory<ScanParserConfig> {
  @Override
  public ScanParserConfig get() {
    return provideScanParserConfig();
  }

  public static AppModule_ProvideScanParserConfigFactory create() {
    // Returns the shared factory, which is built when the holder class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static ScanParserConfig provideScanParserConfig() {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideScanParserConfig());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideScanParserConfigFactory INSTANCE = new AppModule_ProvideScanParserConfigFactory();
  }
}
