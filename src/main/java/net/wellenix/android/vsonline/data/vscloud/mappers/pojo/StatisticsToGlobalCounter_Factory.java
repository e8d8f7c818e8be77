/*
 * Dagger factory for StatisticsToGlobalCounter, whose mapper needs no constructor arguments, so
 * one factory serves all injections.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class StatisticsToGlobalCounter_Factory implements Factory<StatisticsToGlobalCounter> {
  @Override
  public StatisticsToGlobalCounter get() {
    // Nothing is cached, so every get() allocates a separate StatisticsToGlobalCounter.
    return newInstance();
  }

  public static StatisticsToGlobalCounter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatisticsToGlobalCounter newInstance() {
    return new StatisticsToGlobalCounter();
  }

  private static final class InstanceHolder {
    private static final StatisticsToGlobalCounter_Factory INSTANCE = new StatisticsToGlobalCounter_Factory();
  }
}
