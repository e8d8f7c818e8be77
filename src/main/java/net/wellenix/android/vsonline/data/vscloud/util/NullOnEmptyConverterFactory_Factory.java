/*
 * Supplies NullOnEmptyConverterFactory objects to Dagger; it needs no inputs, so a single shared
 * factory is reused for every request.
 */
package net.wellenix.android.vsonline.data.vscloud.util;

import dagger.internal.Factory;

public final class NullOnEmptyConverterFactory_Factory
    implements Factory<NullOnEmptyConverterFactory> {
  @Override
  public NullOnEmptyConverterFactory get() {
    return newInstance();
  }

  public static NullOnEmptyConverterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NullOnEmptyConverterFactory newInstance() {
    return new NullOnEmptyConverterFactory();
  }

  /**
   * Holder idiom: INSTANCE is created on first access to this class, and JVM class initialization
   * makes that happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final NullOnEmptyConverterFactory_Factory INSTANCE = new NullOnEmptyConverterFactory_Factory();
  }
}
