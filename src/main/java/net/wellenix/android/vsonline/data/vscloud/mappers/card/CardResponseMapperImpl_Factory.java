/*
 * Builds CardResponseMapperImpl objects for Dagger from three mapper providers: one turns a Card
 * into a ScanEntity, one turns a Card into a GroupEntity, and one turns Statistics into a
 * CounterMutation. The constructor and create() only store the providers. Each get() call asks all
 * three for a mapper and then builds a new mapper object through newInstance().
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.Card;
import net.wellenix.android.vsonline.data.vscloud.model.Statistics;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.globalcounter.CounterMutation;
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity;
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity;

public final class CardResponseMapperImpl_Factory implements Factory<CardResponseMapperImpl> {
  /**
   * The provider is kept unresolved and is only asked for a value when get() runs, so the lookup
   * waits until a mapper is actually needed.
   */
  private final Provider<DataMapper<Card, ScanEntity>> cardToScanEntityProvider;

  private final Provider<DataMapper<Card, GroupEntity>> cardToGroupEntityProvider;

  private final Provider<DataMapper<Statistics, CounterMutation>> statisticsToCounterProvider;

  public CardResponseMapperImpl_Factory(
      Provider<DataMapper<Card, ScanEntity>> cardToScanEntityProvider,
      Provider<DataMapper<Card, GroupEntity>> cardToGroupEntityProvider,
      Provider<DataMapper<Statistics, CounterMutation>> statisticsToCounterProvider) {
    this.cardToScanEntityProvider = cardToScanEntityProvider;
    this.cardToGroupEntityProvider = cardToGroupEntityProvider;
    this.statisticsToCounterProvider = statisticsToCounterProvider;
  }

  @Override
  public CardResponseMapperImpl get() {
    // Each call resolves the three providers in field order and constructs a fresh
    // CardResponseMapperImpl, so no two get() calls return the same object.
    return newInstance(
        cardToScanEntityProvider.get(),
        cardToGroupEntityProvider.get(),
        statisticsToCounterProvider.get());
  }

  public static CardResponseMapperImpl_Factory create(
      Provider<DataMapper<Card, ScanEntity>> cardToScanEntityProvider,
      Provider<DataMapper<Card, GroupEntity>> cardToGroupEntityProvider,
      Provider<DataMapper<Statistics, CounterMutation>> statisticsToCounterProvider) {
    return new CardResponseMapperImpl_Factory(
        cardToScanEntityProvider,
        cardToGroupEntityProvider,
        statisticsToCounterProvider);
  }

  /**
   * Lets code that already holds the three mappers build the object directly, without the
   * providers; the arguments pass straight to the constructor in the same order.
   */
  public static CardResponseMapperImpl newInstance(
      DataMapper<Card, ScanEntity> cardToScanEntity,
      DataMapper<Card, GroupEntity> cardToGroupEntity,
      DataMapper<Statistics, CounterMutation> statisticsToCounter) {
    return new CardResponseMapperImpl(cardToScanEntity, cardToGroupEntity, statisticsToCounter);
  }
}
