/*
 * Supplies BlacklistServiceSubscriptionAsEntityMapperImpl instances to Dagger. Each get() pulls
 * the service-to-entity mapper from its provider and passes it to the constructor through
 * newInstance.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.BlacklistService;
import net.wellenix.android.vsonline.core.screening.model.ScreeningServiceEntity;

/**
 * Builds BlacklistServiceSubscriptionAsEntityMapperImpl around the mapper of the wrapped service.
 */
public final class BlacklistServiceSubscriptionAsEntityMapperImpl_Factory implements Factory<BlacklistServiceSubscriptionAsEntityMapperImpl> {
  /**
   * Held as a provider rather than a value, so the mapper is looked up on every get(). Whether
   * different instances share one mapper depends on how that binding is scoped.
   */
  private final Provider<BlacklistServiceMapper<BlacklistService, ScreeningServiceEntity>> serviceAsEntityMapperProvider;

  public BlacklistServiceSubscriptionAsEntityMapperImpl_Factory(Provider<BlacklistServiceMapper<BlacklistService, ScreeningServiceEntity>> serviceAsEntityMapperProvider) {
    this.serviceAsEntityMapperProvider = serviceAsEntityMapperProvider;
  }

  @Override
  public BlacklistServiceSubscriptionAsEntityMapperImpl get() {
    // Nothing is cached here, so each call builds a new
    // BlacklistServiceSubscriptionAsEntityMapperImpl.
    return newInstance(serviceAsEntityMapperProvider.get());
  }

  /**
   * Static entry point that lets the object graph obtain the factory without calling the
   * constructor itself.
   */
  public static BlacklistServiceSubscriptionAsEntityMapperImpl_Factory create(Provider<BlacklistServiceMapper<BlacklistService, ScreeningServiceEntity>> serviceAsEntityMapperProvider) {
    return new BlacklistServiceSubscriptionAsEntityMapperImpl_Factory(serviceAsEntityMapperProvider);
  }

  /**
   * Builds an instance directly from a mapper that is already at hand, with no provider lookup.
   */
  public static BlacklistServiceSubscriptionAsEntityMapperImpl newInstance(BlacklistServiceMapper<BlacklistService, ScreeningServiceEntity> serviceAsEntityMapper) {
    return new BlacklistServiceSubscriptionAsEntityMapperImpl(serviceAsEntityMapper);
  }
}
