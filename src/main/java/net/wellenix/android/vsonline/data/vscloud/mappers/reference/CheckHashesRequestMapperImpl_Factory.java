/*
 * Hands out new CheckHashesRequestMapperImpl objects, which need no dependencies. create() returns
 * one shared factory kept in a nested holder class.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference;

import dagger.internal.Factory;

public final class CheckHashesRequestMapperImpl_Factory implements Factory<CheckHashesRequestMapperImpl> {
  @Override
  public CheckHashesRequestMapperImpl get() {
    return newInstance();
  }

  public static CheckHashesRequestMapperImpl_Factory create() {
    // The holder class is initialized on first access, and JVM class initialization publishes that
    // single instance to every thread.
    return InstanceHolder.INSTANCE;
  }

  public static CheckHashesRequestMapperImpl newInstance() {
    return new CheckHashesRequestMapperImpl();
  }

  private static final class InstanceHolder {
    private static final CheckHashesRequestMapperImpl_Factory INSTANCE = new CheckHashesRequestMapperImpl_Factory();
  }
}
