/*
 * Supplies IncrementCounterUseCase instances to Dagger in the same way as the decrement factory.
 * get() resolves a RecountCounterUseCase from the stored Provider and builds a new use case around
 * it, once per call.
 */
package net.wellenix.android.vsonline.domain.globalcounter.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncrementCounterUseCase_Factory implements Factory<IncrementCounterUseCase> {
  private final Provider<RecountCounterUseCase> recountCounterProvider;

  public IncrementCounterUseCase_Factory(
      Provider<RecountCounterUseCase> recountCounterProvider) {
    this.recountCounterProvider = recountCounterProvider;
  }

  @Override
  public IncrementCounterUseCase get() {
    // Nothing is cached, so two get() calls yield two distinct IncrementCounterUseCase objects.
    return newInstance(recountCounterProvider.get());
  }

  public static IncrementCounterUseCase_Factory create(
      Provider<RecountCounterUseCase> recountCounterProvider) {
    return new IncrementCounterUseCase_Factory(recountCounterProvider);
  }

  public static IncrementCounterUseCase newInstance(RecountCounterUseCase recountCounter) {
    return new IncrementCounterUseCase(recountCounter);
  }
}
