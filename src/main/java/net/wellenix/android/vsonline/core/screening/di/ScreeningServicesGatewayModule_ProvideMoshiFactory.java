/*
 * Supplies Moshi by calling ScreeningServicesGatewayModule.provideMoshi and rejecting a null
 * result. The factory has no state, so create() hands out one shared instance.
 */
package net.wellenix.android.vsonline.core.screening.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreeningServicesGatewayModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static ScreeningServicesGatewayModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(ScreeningServicesGatewayModule.provideMoshi());
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, and JVM class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ScreeningServicesGatewayModule_ProvideMoshiFactory INSTANCE = new ScreeningServicesGatewayModule_ProvideMoshiFactory();
  }
}
