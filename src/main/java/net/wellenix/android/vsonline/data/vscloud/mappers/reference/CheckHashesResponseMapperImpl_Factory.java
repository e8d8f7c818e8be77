/*
 * Hands out new CheckHashesResponseMapperImpl objects, which need no dependencies. create()
 * returns one shared factory kept in a nested holder class.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference;

import dagger.internal.Factory;

public final class CheckHashesResponseMapperImpl_Factory implements Factory<CheckHashesResponseMapperImpl> {
  @Override
  public CheckHashesResponseMapperImpl get() {
    return newInstance();
  }

  public static CheckHashesResponseMapperImpl_Factory create() {
    // The holder class is initialized on first access, and JVM class initialization publishes that
    // single instance to every thread.
    return InstanceHolder.INSTANCE;
  }

  public static CheckHashesResponseMapperImpl newInstance() {
    return new CheckHashesResponseMapperImpl();
  }

  private static final class InstanceHolder {
    private static final CheckHashesResponseMapperImpl_Factory INSTANCE = new CheckHashesResponseMapperImpl_Factory();
  }
}
