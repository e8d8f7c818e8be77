/*
 * Creates CounterResponseMapperImpl objects for Dagger, passing in the DataMapper that turns
 * Statistics into a CounterMutation, obtained from a Provider each time get() runs.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.Statistics;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation;

public final class CounterResponseMapperImpl_Factory implements Factory<CounterResponseMapperImpl> {
  private final Provider<DataMapper<Statistics, CounterMutation>> statisticsToCounterProvider;

  public CounterResponseMapperImpl_Factory(
      Provider<DataMapper<Statistics, CounterMutation>> statisticsToCounterProvider) {
    this.statisticsToCounterProvider = statisticsToCounterProvider;
  }

  @Override
  public CounterResponseMapperImpl get() {
    // A new mapper is built on every call; whether the inner Statistics mapper is shared depends
    // on how its Provider is bound.
    return newInstance(statisticsToCounterProvider.get());
  }

  public static CounterResponseMapperImpl_Factory create(
      Provider<DataMapper<Statistics, CounterMutation>> statisticsToCounterProvider) {
    return new CounterResponseMapperImpl_Factory(statisticsToCounterProvider);
  }

  /**
   * Lets callers that already hold the Statistics mapper skip the Provider indirection.
   */
  public static CounterResponseMapperImpl newInstance(
      DataMapper<Statistics, CounterMutation> statisticsToCounter) {
    return new CounterResponseMapperImpl(statisticsToCounter);
  }
}
