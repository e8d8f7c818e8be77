/*
 * Supplies DecrementCounterUseCase instances to Dagger. get() asks the stored Provider for a
 * RecountCounterUseCase and passes it to the constructor through newInstance. Each get() call
 * builds a new object. Only the provider decides whether the RecountCounterUseCase itself is
 * shared.
 */
package net.wellenix.android.vsonline.domain.globalcounter.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecrementCounterUseCase_Factory implements Factory<DecrementCounterUseCase> {
  private final Provider<RecountCounterUseCase> recountCounterProvider;

  public DecrementCounterUseCase_Factory(
      Provider<RecountCounterUseCase> recountCounterProvider) {
    this.recountCounterProvider = recountCounterProvider;
  }

  @Override
  public DecrementCounterUseCase get() {
    // A null provider given to the constructor fails here with a NullPointerException, not when
    // the factory is built.
    return newInstance(recountCounterProvider.get());
  }

  public static DecrementCounterUseCase_Factory create(
      Provider<RecountCounterUseCase> recountCounterProvider) {
    return new DecrementCounterUseCase_Factory(recountCounterProvider);
  }

  public static DecrementCounterUseCase newInstance(RecountCounterUseCase recountCounter) {
    return new DecrementCounterUseCase(recountCounter);
  }
}
