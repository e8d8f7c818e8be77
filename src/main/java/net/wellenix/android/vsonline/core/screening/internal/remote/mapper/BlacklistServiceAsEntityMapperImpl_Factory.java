/*
 * Provides BlacklistServiceAsEntityMapperImpl for dependency injection. The mapper needs no
 * dependencies, so every get() or newInstance() call builds a fresh instance.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

/**
 * Each get() returns a new BlacklistServiceAsEntityMapperImpl; create() shares one stateless factory.
 */
public final class BlacklistServiceAsEntityMapperImpl_Factory implements Factory<BlacklistServiceAsEntityMapperImpl> {
  @Override
  public BlacklistServiceAsEntityMapperImpl get() {
    // Delegates to newInstance(), so the factory holds no state and one shared instance of it is
    // enough.
    return newInstance();
  }

  public static BlacklistServiceAsEntityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistServiceAsEntityMapperImpl newInstance() {
    return new BlacklistServiceAsEntityMapperImpl();
  }

  private static final class InstanceHolder {
    private static final BlacklistServiceAsEntityMapperImpl_Factory INSTANCE = new BlacklistServiceAsEntityMapperImpl_Factory();
  }
}
