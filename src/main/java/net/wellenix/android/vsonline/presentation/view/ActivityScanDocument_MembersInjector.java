/*
 * Sets the viewModel field of an ActivityScanDocument from a single provider. injectMembers calls
 * the provider's get() each time it runs and passes the result to the static injectViewModel. That
 * method writes the field directly and can also be used on its own.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.viewmodel.ScanDocumentViewModel;

public final class ActivityScanDocument_MembersInjector
    implements MembersInjector<ActivityScanDocument> {
  private final Provider<ScanDocumentViewModel> viewModelProvider;

  public ActivityScanDocument_MembersInjector(
      Provider<ScanDocumentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ActivityScanDocument> create(
      Provider<ScanDocumentViewModel> viewModelProvider) {
    return new ActivityScanDocument_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ActivityScanDocument instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      ActivityScanDocument instance, ScanDocumentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
