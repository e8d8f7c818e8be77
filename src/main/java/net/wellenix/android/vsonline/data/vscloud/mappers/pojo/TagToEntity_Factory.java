/*
 * Creates TagToEntity mappers for Dagger, one per get(), from a lazily created shared factory.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class TagToEntity_Factory implements Factory<TagToEntity> {
  @Override
  public TagToEntity get() {
    return newInstance();
  }

  public static TagToEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagToEntity newInstance() {
    // Direct construction, usable without the Dagger graph.
    return new TagToEntity();
  }

  private static final class InstanceHolder {
    private static final TagToEntity_Factory INSTANCE = new TagToEntity_Factory();
  }
}
