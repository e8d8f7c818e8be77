/*
 * Produces the SettingsMigration by taking the main, scan and agreement settings migrations from
 * their providers and passing them to MigrationModule.provideSettingsMigration. Its result is one
 * of the four inputs the account migration factory in this package asks for. No value is kept
 * between calls: get() reads all three providers and runs the module method again each time.
 */
package net.wellenix.android.vsonline.di.dagger.module.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.wellenix.android.vsonline.domain.migration.AgreementSettingsMigration;
import net.wellenix.android.vsonline.domain.migration.MainSettingsMigration;
import net.wellenix.android.vsonline.domain.migration.ScanSettingsMigration;
import net.wellenix.android.vsonline.domain.migration.SettingsMigration;

public final class MigrationModule_ProvideSettingsMigrationFactory implements Factory<SettingsMigration> {
  /**
   * Module whose provideSettingsMigration builds the combined settings migration from the three
   * parts.
   */
  private final MigrationModule module;

  private final Provider<MainSettingsMigration> mainSettingsMigrationProvider;

  private final Provider<ScanSettingsMigration> scanSettingsMigrationProvider;

  private final Provider<AgreementSettingsMigration> agreementSettingsMigrationProvider;

  public MigrationModule_ProvideSettingsMigrationFactory(MigrationModule module,
      Provider<MainSettingsMigration> mainSettingsMigrationProvider,
      Provider<ScanSettingsMigration> scanSettingsMigrationProvider,
      Provider<AgreementSettingsMigration> agreementSettingsMigrationProvider) {
    this.module = module;
    this.mainSettingsMigrationProvider = mainSettingsMigrationProvider;
    this.scanSettingsMigrationProvider = scanSettingsMigrationProvider;
    this.agreementSettingsMigrationProvider = agreementSettingsMigrationProvider;
  }

  @Override
  public SettingsMigration get() {
    // Providers are asked in the order main, scan, agreement; if one throws, the later ones are
    // skipped and nothing is built.
    return provideSettingsMigration(module, mainSettingsMigrationProvider.get(), scanSettingsMigrationProvider.get(), agreementSettingsMigrationProvider.get());
  }

  public static MigrationModule_ProvideSettingsMigrationFactory create(MigrationModule module,
      Provider<MainSettingsMigration> mainSettingsMigrationProvider,
      Provider<ScanSettingsMigration> scanSettingsMigrationProvider,
      Provider<AgreementSettingsMigration> agreementSettingsMigrationProvider) {
    // Static entry point equal to the constructor, with the providers in the same order.
    return new MigrationModule_ProvideSettingsMigrationFactory(module, mainSettingsMigrationProvider, scanSettingsMigrationProvider, agreementSettingsMigrationProvider);
  }

  public static SettingsMigration provideSettingsMigration(MigrationModule instance,
      MainSettingsMigration mainSettingsMigration, ScanSettingsMigration scanSettingsMigration,
      AgreementSettingsMigration agreementSettingsMigration) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
    // account migration never receives a null settings migration from here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsMigration(mainSettingsMigration, scanSettingsMigration, agreementSettingsMigration));
  }
}
