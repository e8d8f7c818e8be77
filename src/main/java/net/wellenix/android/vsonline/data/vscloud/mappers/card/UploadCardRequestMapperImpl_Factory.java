/*
 * Returns a single shared factory; each get() call creates a new UploadCardRequestMapperImpl,
 * which has no dependencies.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

public final class UploadCardRequestMapperImpl_Factory implements Factory<UploadCardRequestMapperImpl> {
  @Override
  public UploadCardRequestMapperImpl get() {
    return newInstance();
  }

  public static UploadCardRequestMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadCardRequestMapperImpl newInstance() {
    return new UploadCardRequestMapperImpl();
  }

  /**
   * The holder is initialized once, on first access, so all create() callers get the same factory.
   */
  private static final class InstanceHolder {
    private static final UploadCardRequestMapperImpl_Factory INSTANCE = new UploadCardRequestMapperImpl_Factory();
  }
}
