/*
 * Dagger factory for AlertToEntityMapperImpl with no inputs, giving one shared factory object and
 * a new mapper on each get().
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.pojo;

import dagger.internal.Factory;

public final class AlertToEntityMapperImpl_Factory implements Factory<AlertToEntityMapperImpl> {
  @Override
  public AlertToEntityMapperImpl get() {
    return newInstance();
  }

  public static AlertToEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds the mapper directly without going through any factory.
   */
  public static AlertToEntityMapperImpl newInstance() {
    return new AlertToEntityMapperImpl();
  }

  private static final class InstanceHolder {
    private static final AlertToEntityMapperImpl_Factory INSTANCE = new AlertToEntityMapperImpl_Factory();
  }
}
