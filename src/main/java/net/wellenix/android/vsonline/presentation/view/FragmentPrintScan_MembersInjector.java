/*
 * Sets the model field of a FragmentPrintScan to a PrintScanModel under Dagger's MembersInjector
 * contract, with the provider fixed when the injector is built.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.PrintScanModel;

public final class FragmentPrintScan_MembersInjector implements MembersInjector<FragmentPrintScan> {
  private final Provider<PrintScanModel> modelProvider;

  public FragmentPrintScan_MembersInjector(Provider<PrintScanModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<FragmentPrintScan> create(
      Provider<PrintScanModel> modelProvider) {
    return new FragmentPrintScan_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(FragmentPrintScan instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Writes the field directly, which requires the field to be non-private. A null argument is
   * stored unchanged.
   */
  public static void injectModel(FragmentPrintScan instance, PrintScanModel model) {
    instance.model = model;
  }
}
