/*
 * Sets the model field of a FragmentPrinterSettings to a PrinterSettingsModel under Dagger's
 * MembersInjector contract. create and the constructor only capture the provider; nothing is
 * fetched until injection.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.PrinterSettingsModel;

public final class FragmentPrinterSettings_MembersInjector implements MembersInjector<FragmentPrinterSettings> {
  private final Provider<PrinterSettingsModel> modelProvider;

  public FragmentPrinterSettings_MembersInjector(Provider<PrinterSettingsModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FragmentPrinterSettings> create(
      Provider<PrinterSettingsModel> modelProvider) {
    return new FragmentPrinterSettings_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FragmentPrinterSettings instance) {
    // The provider is queried on every injectMembers call. Injecting the same fragment twice
    // replaces the model with whatever the provider returns the second time.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(FragmentPrinterSettings instance, PrinterSettingsModel model) {
    instance.model = model;
  }
}
