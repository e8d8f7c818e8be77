/*
 * Fills the model and pageAdapter fields of a DialogMultiAlert from two providers stored at
 * construction. Each injectMembers call takes one value from each provider, the model first. Each
 * value goes to a static method that writes the field directly.
 */
package net.wellenix.android.vsonline.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.wellenix.android.vsonline.presentation.view.widgets.PageAdapter;
import net.wellenix.android.vsonline.presentation.viewmodel.AlertModel;
import net.wellenix.android.vsonline.presentation.viewmodel.MultiAlertDialogModel;

public final class DialogMultiAlert_MembersInjector implements MembersInjector<DialogMultiAlert> {
  private final Provider<MultiAlertDialogModel> modelProvider;

  /**
   * The type is the generic PageAdapter of AlertModel, so the field receives whatever that binding
   * yields. This injector never names a concrete adapter class.
   */
  private final Provider<PageAdapter<AlertModel>> pageAdapterProvider;

  public DialogMultiAlert_MembersInjector(
      Provider<MultiAlertDialogModel> modelProvider,
      Provider<PageAdapter<AlertModel>> pageAdapterProvider) {
    this.modelProvider = modelProvider;
    this.pageAdapterProvider = pageAdapterProvider;
  }

  public static MembersInjector<DialogMultiAlert> create(
      Provider<MultiAlertDialogModel> modelProvider,
      Provider<PageAdapter<AlertModel>> pageAdapterProvider) {
    return new DialogMultiAlert_MembersInjector(modelProvider, pageAdapterProvider);
  }

  @Override
  public void injectMembers(DialogMultiAlert instance) {
    injectModel(instance, modelProvider.get());
    // Runs after the model is set. If the adapter provider throws, the model stays assigned and
    // pageAdapter keeps its old value.
    injectPageAdapter(instance, pageAdapterProvider.get());
  }

  public static void injectModel(DialogMultiAlert instance, MultiAlertDialogModel model) {
    instance.model = model;
  }

  public static void injectPageAdapter(
      DialogMultiAlert instance,
      PageAdapter<AlertModel> pageAdapter) {
    instance.pageAdapter = pageAdapter;
  }
}
