/*
 * Builds HistoryResponseMapperImpl objects for Dagger from two DataMappers that read the same Card
 * type, one producing a ScanEntity and the other a GroupEntity. The constructor or create() stores
 * the providers, which are resolved only in get(); get() hands both results to newInstance().
 */
package net.wellenix.android.vsonline.data.vscloud.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.model.Card;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.domain.scan.entity.GroupEntity;
import net.wellenix.android.vsonline.domain.scan.entity.ScanEntity;

public final class HistoryResponseMapperImpl_Factory implements Factory<HistoryResponseMapperImpl> {
  /**
   * The two providers share the Card input type and differ only by output type, so the generic
   * types catch a swap at compile time.
   */
  private final Provider<DataMapper<Card, ScanEntity>> cardToScanEntityProvider;

  private final Provider<DataMapper<Card, GroupEntity>> cardToGroupEntityProvider;

  public HistoryResponseMapperImpl_Factory(
      Provider<DataMapper<Card, ScanEntity>> cardToScanEntityProvider,
      Provider<DataMapper<Card, GroupEntity>> cardToGroupEntityProvider) {
    this.cardToScanEntityProvider = cardToScanEntityProvider;
    this.cardToGroupEntityProvider = cardToGroupEntityProvider;
  }

  @Override
  public HistoryResponseMapperImpl get() {
    // The scan mapper is fetched before the group mapper, and each call yields a new instance.
    return newInstance(cardToScanEntityProvider.get(), cardToGroupEntityProvider.get());
  }

  public static HistoryResponseMapperImpl_Factory create(
      Provider<DataMapper<Card, ScanEntity>> cardToScanEntityProvider,
      Provider<DataMapper<Card, GroupEntity>> cardToGroupEntityProvider) {
    return new HistoryResponseMapperImpl_Factory(cardToScanEntityProvider, cardToGroupEntityProvider);
  }

  public static HistoryResponseMapperImpl newInstance(
      DataMapper<Card, ScanEntity> cardToScanEntity,
      DataMapper<Card, GroupEntity> cardToGroupEntity) {
    return new HistoryResponseMapperImpl(cardToScanEntity, cardToGroupEntity);
  }
}
