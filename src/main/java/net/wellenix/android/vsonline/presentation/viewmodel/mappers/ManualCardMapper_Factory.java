/*
 * Hands Dagger ManualCardMapper objects: create() returns one lazily built shared factory, and
 * each get() or newInstance() call constructs a new ManualCardMapper with no arguments.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.mappers;

import dagger.internal.Factory;

public final class ManualCardMapper_Factory implements Factory<ManualCardMapper> {
  @Override
  public ManualCardMapper get() {
    return newInstance();
  }

  public static ManualCardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ManualCardMapper newInstance() {
    return new ManualCardMapper();
  }

  private static final class InstanceHolder {
    private static final ManualCardMapper_Factory INSTANCE = new ManualCardMapper_Factory();
  }
}
