/*
 * Hands Dagger BinaryCardMapper objects: create() returns one lazily built shared factory, and
 * each get() or newInstance() call constructs a new BinaryCardMapper with no arguments.
 */
package net.wellenix.android.vsonline.presentation.viewmodel.mappers;

import dagger.internal.Factory;

public final class BinaryCardMapper_Factory implements Factory<BinaryCardMapper> {
  @Override
  public BinaryCardMapper get() {
    return newInstance();
  }

  public static BinaryCardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BinaryCardMapper newInstance() {
    return new BinaryCardMapper();
  }

  private static final class InstanceHolder {
    private static final BinaryCardMapper_Factory INSTANCE = new BinaryCardMapper_Factory();
  }
}
