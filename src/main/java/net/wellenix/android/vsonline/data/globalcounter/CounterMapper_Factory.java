/*
 * Supplies CounterMapper objects to Dagger; create() always returns one shared factory, while each
 * get() builds a new mapper.
 */
package net.wellenix.android.vsonline.data.globalcounter;

import dagger.internal.Factory;

public final class CounterMapper_Factory implements Factory<CounterMapper> {
  @Override
  public CounterMapper get() {
    return newInstance();
  }

  public static CounterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CounterMapper newInstance() {
    return new CounterMapper();
  }

  /**
   * This holder is initialized only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CounterMapper_Factory INSTANCE = new CounterMapper_Factory();
  }
}
