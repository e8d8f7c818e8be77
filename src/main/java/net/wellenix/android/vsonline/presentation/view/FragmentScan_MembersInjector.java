/*
 * Sets the scanViewModel field of a FragmentScan to a ScanViewModel under Dagger's MembersInjector
 * contract, using the provider captured at construction.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.ScanViewModel;

public final class FragmentScan_MembersInjector implements MembersInjector<FragmentScan> {
  private final Provider<ScanViewModel> scanViewModelProvider;

  public FragmentScan_MembersInjector(Provider<ScanViewModel> scanViewModelProvider) {
    this.scanViewModelProvider = scanViewModelProvider;
  }

  public static MembersInjector<FragmentScan> create(
      Provider<ScanViewModel> scanViewModelProvider) {
    return new FragmentScan_MembersInjector(scanViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentScan instance) {
    // Each call asks the provider again, so repeated injection swaps in a different instance
    // whenever the provider returns one.
    injectScanViewModel(instance, scanViewModelProvider.get());
  }

  public static void injectScanViewModel(FragmentScan instance, ScanViewModel scanViewModel) {
    instance.scanViewModel = scanViewModel;
  }
}
