/*
 * Supplies the LoadableAdapter<LocationEntity> binding. Both get() and provideLocationAdapter()
 * call RegEditLocationDialogModule.provideLocationAdapter() and throw a NullPointerException if it
 * returns null.
 */
package net.wellenix.android.vsonline.di.dagger.module.views;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.wellenix.android.vsonline.domain.api.vscloud.entity.LocationEntity;
import net.wellenix.android.vsonline.presentation.view.LoadableAdapter;

public final class RegEditLocationDialogModule_ProvideLocationAdapterFactory implements Factory<LoadableAdapter<LocationEntity>> {
  @Override
  public LoadableAdapter<LocationEntity> get() {
    return provideLocationAdapter();
  }

  public static RegEditLocationDialogModule_ProvideLocationAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadableAdapter<LocationEntity> provideLocationAdapter() {
    return Preconditions.checkNotNullFromProvides(RegEditLocationDialogModule.provideLocationAdapter());
  }

  /**
   * INSTANCE is created when create() first loads this holder class, and since the factory has no
   * fields to differ, the one object is returned to every caller.
   */
  private static final class InstanceHolder {
    private static final RegEditLocationDialogModule_ProvideLocationAdapterFactory INSTANCE = new RegEditLocationDialogModule_ProvideLocationAdapterFactory();
  }
}
