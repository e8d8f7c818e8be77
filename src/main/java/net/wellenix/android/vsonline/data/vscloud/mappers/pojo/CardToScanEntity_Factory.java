/*
 * Provides CardToScanEntity objects, each built fresh by the no-argument constructor, from a
 * single static factory.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class CardToScanEntity_Factory implements Factory<CardToScanEntity> {
  @Override
  public CardToScanEntity get() {
    return newInstance();
  }

  public static CardToScanEntity_Factory create() {
    // Lazily initialized through InstanceHolder, which avoids any explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static CardToScanEntity newInstance() {
    return new CardToScanEntity();
  }

  private static final class InstanceHolder {
    private static final CardToScanEntity_Factory INSTANCE = new CardToScanEntity_Factory();
  }
}
