/*
 * Builds a ScanParser from four values that a ScanParserDependencies object supplies: a scan
 * service, an Android Context, a ScanParserConfig and a CloudWatchDog. The builder checks that the
 * dependencies object was set. The constructor then wires providers in initialize: the Context and
 * config feed the module's Lazy<DLParser> factory, that feeds an InternalParser, and
 * ScanParserImpl combines it with the scan service and the watchdog. The InternalParser and the
 * ScanParserImpl are each cached per component, so one component always hands out the same parser,
 * while a second build() gives a separate one.
 */
package net.wellenix.android.vsonline.di.dagger.component.common;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import net.wellenix.android.dlparser.DLParser;
import net.wellenix.android.vsonline.data.parser.InternalParser;
import net.wellenix.android.vsonline.data.parser.InternalParser_Factory;
import net.wellenix.android.vsonline.data.parser.ScanParserImpl;
import net.wellenix.android.vsonline.data.parser.ScanParserImpl_Factory;
import net.wellenix.android.vsonline.di.api.common.ScanParserConfig;
import net.wellenix.android.vsonline.di.api.common.ScanParserDependencies;
import net.wellenix.android.vsonline.di.dagger.module.common.ScanParserSupportModule;
import net.wellenix.android.vsonline.di.dagger.module.common.ScanParserSupportModule_ProvideScanParserFactory;
import net.wellenix.android.vsonline.domain.api.parser.ScanParser;
import net.wellenix.android.vsonline.domain.api.vscloud.CloudWatchDog;
import net.wellenix.android.vsonline.domain.api.vscloud.services.ScanService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerScanParserComponent implements ScanParserComponent {
  // Set only by initialize; the adapter behind it asks the dependencies object again on every
  // get() and keeps nothing.
  private Provider<ScanService> scanServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<ScanParserConfig> scanParserConfigProvider;

  // Not wrapped in DoubleCheck, so each get() runs the module method again with fresh reads of the
  // Context and config.
  private Provider<Lazy<DLParser>> provideScanParserProvider;

  private Provider<InternalParser> internalParserProvider;

  private Provider<CloudWatchDog> cloudWatchDogProvider;

  private Provider<ScanParserImpl> scanParserImplProvider;

  private DaggerScanParserComponent(ScanParserSupportModule scanParserSupportModuleParam,
      ScanParserDependencies scanParserDependenciesParam) {

    initialize(scanParserSupportModuleParam, scanParserDependenciesParam);
  }

  public static ScanParserComponent.Builder builder() {
    return new Builder();
  }

  // Each line reads providers assigned on earlier lines, so the order matters: moving a line above
  // one it reads would pass a null provider into a factory.
  @SuppressWarnings("unchecked")
  private void initialize(final ScanParserSupportModule scanParserSupportModuleParam,
      final ScanParserDependencies scanParserDependenciesParam) {
    this.scanServiceProvider = new ScanServiceProvider(scanParserDependenciesParam);
    this.contextProvider = new ContextProvider(scanParserDependenciesParam);
    this.scanParserConfigProvider = new ScanParserConfigProvider(scanParserDependenciesParam);
    this.provideScanParserProvider = ScanParserSupportModule_ProvideScanParserFactory.create(scanParserSupportModuleParam, contextProvider, scanParserConfigProvider);
    // DoubleCheck builds the InternalParser on the first get() and returns that same instance
    // afterwards. It locks, so concurrent first calls still create only one.
    this.internalParserProvider = DoubleCheck.provider(InternalParser_Factory.create(provideScanParserProvider));
    this.cloudWatchDogProvider = new CloudWatchDogProvider(scanParserDependenciesParam);
    // Cached the same way, so the ScanParserImpl, and the InternalParser it receives, exist once
    // per component.
    this.scanParserImplProvider = DoubleCheck.provider(ScanParserImpl_Factory.create((Provider) scanServiceProvider, (Provider) internalParserProvider, cloudWatchDogProvider));
  }

  @Override
  public ScanParser scanParser() {
    // The first call triggers creation of the whole chain, including the reads from the
    // dependencies object; later calls return the cached instance.
    return scanParserImplProvider.get();
  }

  private static final class Builder implements ScanParserComponent.Builder {
    private ScanParserDependencies scanParserDependencies;

    @Override
    public Builder scanParserDependencies(ScanParserDependencies scanParserDependencies) {
      // A null argument throws NullPointerException here rather than at build time; calling again
      // replaces the earlier value.
      this.scanParserDependencies = Preconditions.checkNotNull(scanParserDependencies);
      return this;
    }

    @Override
    public ScanParserComponent build() {
      // Throws IllegalStateException if scanParserDependencies was never set. Each build() makes a
      // new ScanParserSupportModule and a component with its own cached parsers; only the
      // dependencies object is shared.
      Preconditions.checkBuilderRequirement(scanParserDependencies, ScanParserDependencies.class);
      return new DaggerScanParserComponent(new ScanParserSupportModule(), scanParserDependencies);
    }
  }

  private static class ScanServiceProvider implements Provider<ScanService> {
    private final ScanParserDependencies scanParserDependencies;

    ScanServiceProvider(ScanParserDependencies scanParserDependencies) {
      this.scanParserDependencies = scanParserDependencies;
    }

    @Override
    public ScanService get() {
      // checkNotNullFromComponent turns a null returned by the dependencies object into a
      // NullPointerException when a consumer calls get(), instead of passing null on.
      return Preconditions.checkNotNullFromComponent(scanParserDependencies.scanService());
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ScanParserDependencies scanParserDependencies;

    ContextProvider(ScanParserDependencies scanParserDependencies) {
      this.scanParserDependencies = scanParserDependencies;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(scanParserDependencies.context());
    }
  }

  private static class ScanParserConfigProvider implements Provider<ScanParserConfig> {
    private final ScanParserDependencies scanParserDependencies;

    ScanParserConfigProvider(ScanParserDependencies scanParserDependencies) {
      this.scanParserDependencies = scanParserDependencies;
    }

    @Override
    public ScanParserConfig get() {
      return Preconditions.checkNotNullFromComponent(scanParserDependencies.scanParserConfig());
    }
  }

  private static class CloudWatchDogProvider implements Provider<CloudWatchDog> {
    private final ScanParserDependencies scanParserDependencies;

    CloudWatchDogProvider(ScanParserDependencies scanParserDependencies) {
      this.scanParserDependencies = scanParserDependencies;
    }

    @Override
    public CloudWatchDog get() {
      return Preconditions.checkNotNullFromComponent(scanParserDependencies.cloudWatchDog());
    }
  }
}
