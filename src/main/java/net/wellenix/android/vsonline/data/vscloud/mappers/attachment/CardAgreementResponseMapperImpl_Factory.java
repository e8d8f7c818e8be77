/*
 * Makes CardAgreementResponseMapperImpl objects for Dagger; the mapper needs no dependencies.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.attachment;

import dagger.internal.Factory;

public final class CardAgreementResponseMapperImpl_Factory implements Factory<CardAgreementResponseMapperImpl> {
  @Override
  public CardAgreementResponseMapperImpl get() {
    return newInstance();
  }

  public static CardAgreementResponseMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardAgreementResponseMapperImpl newInstance() {
    return new CardAgreementResponseMapperImpl();
  }

  /**
   * This is initialized once, on the first create() call, so all callers share one factory, while
   * get() still returns a new mapper per call.
   */
  private static final class InstanceHolder {
    private static final CardAgreementResponseMapperImpl_Factory INSTANCE = new CardAgreementResponseMapperImpl_Factory();
  }
}
