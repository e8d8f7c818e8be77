/*
 * Supplies a LoadableAdapter of AdministrativeDivision items through a static module method that
 * takes no dependencies.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.api.vscloud.dto.AdministrativeDivision;
import net.wellenix.android.vsonline.presentation.view.LoadableAdapter;

public final class RegEditAdmDivisionDialogModule_ProvideAdmDivisionAdapterFactory implements Factory<LoadableAdapter<AdministrativeDivision>> {
  @Override
  public LoadableAdapter<AdministrativeDivision> get() {
    return provideAdmDivisionAdapter();
  }

  /**
   * Returns one shared factory instead of allocating a new one. Only the factory is shared,
   * because each get() still calls the module for an adapter.
   */
  public static RegEditAdmDivisionDialogModule_ProvideAdmDivisionAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadableAdapter<AdministrativeDivision> provideAdmDivisionAdapter() {
    return Preconditions.checkNotNullFromProvides(RegEditAdmDivisionDialogModule.provideAdmDivisionAdapter());
  }

  /**
   * The JVM initializes the nested holder class on first access to INSTANCE, which gives lazy,
   * once-only creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RegEditAdmDivisionDialogModule_ProvideAdmDivisionAdapterFactory INSTANCE = new RegEditAdmDivisionDialogModule_ProvideAdmDivisionAdapterFactory();
  }
}
