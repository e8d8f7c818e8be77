/*
 * Hands out new ZipCodesResponseMapperImpl objects, which need no dependencies. create() returns
 * one shared factory held in a lazily loaded nested class.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.reference;

import dagger.internal.Factory;

public final class ZipCodesResponseMapperImpl_Factory implements Factory<ZipCodesResponseMapperImpl> {
  @Override
  public ZipCodesResponseMapperImpl get() {
    return newInstance();
  }

  public static ZipCodesResponseMapperImpl_Factory create() {
    // The same factory object is returned on every call; only get() allocates new mappers.
    return InstanceHolder.INSTANCE;
  }

  public static ZipCodesResponseMapperImpl newInstance() {
    return new ZipCodesResponseMapperImpl();
  }

  private static final class InstanceHolder {
    private static final ZipCodesResponseMapperImpl_Factory INSTANCE = new ZipCodesResponseMapperImpl_Factory();
  }
}
