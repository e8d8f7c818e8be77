/*
 * Dagger factory for DictionariesResponseMapperImpl that needs no dependencies, so a single
 * factory serves every request.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.customer;

import dagger.internal.Factory;

public final class DictionariesResponseMapperImpl_Factory implements Factory<DictionariesResponseMapperImpl> {
  @Override
  public DictionariesResponseMapperImpl get() {
    return newInstance();
  }

  public static DictionariesResponseMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Also callable directly, bypassing Dagger and returning an unshared, newly constructed mapper.
   */
  public static DictionariesResponseMapperImpl newInstance() {
    return new DictionariesResponseMapperImpl();
  }

  private static final class InstanceHolder {
    private static final DictionariesResponseMapperImpl_Factory INSTANCE = new DictionariesResponseMapperImpl_Factory();
  }
}
