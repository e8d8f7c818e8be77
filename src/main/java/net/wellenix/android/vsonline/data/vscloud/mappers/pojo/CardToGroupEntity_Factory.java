/*
 * Supplies CardToGroupEntity to Dagger, and because construction needs no arguments, one factory
 * instance is shared across the process.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class CardToGroupEntity_Factory implements Factory<CardToGroupEntity> {
  @Override
  public CardToGroupEntity get() {
    // Nothing is cached here, so two get() calls yield two distinct mappers.
    return newInstance();
  }

  public static CardToGroupEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardToGroupEntity newInstance() {
    return new CardToGroupEntity();
  }

  private static final class InstanceHolder {
    private static final CardToGroupEntity_Factory INSTANCE = new CardToGroupEntity_Factory();
  }
}
