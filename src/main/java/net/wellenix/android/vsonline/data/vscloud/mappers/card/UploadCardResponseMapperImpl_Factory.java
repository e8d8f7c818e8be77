/*
 * Supplies UploadCardResponseMapperImpl objects built from a CardResponse to ParsedScanEntry
 * mapper and a CardResponseNotificationMapper, the same two dependencies the create-card response
 * factory takes. Both providers stay unresolved until get(), which draws one value from each and
 * constructs a new mapper through newInstance().
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse;
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class UploadCardResponseMapperImpl_Factory implements Factory<UploadCardResponseMapperImpl> {
  private final Provider<DataMapper<CardResponse, ParsedScanEntry>> cardResponseMapperProvider;

  /**
   * Nothing checks this provider for null; a null value fails only when get() calls it.
   */
  private final Provider<CardResponseNotificationMapper> cardResponseNotificationMapperProvider;

  public UploadCardResponseMapperImpl_Factory(
      Provider<DataMapper<CardResponse, ParsedScanEntry>> cardResponseMapperProvider,
      Provider<CardResponseNotificationMapper> cardResponseNotificationMapperProvider) {
    this.cardResponseMapperProvider = cardResponseMapperProvider;
    this.cardResponseNotificationMapperProvider = cardResponseNotificationMapperProvider;
  }

  @Override
  public UploadCardResponseMapperImpl get() {
    // Each call yields a separate UploadCardResponseMapperImpl; whether the two mappers inside are
    // shared depends on how their providers are bound.
    return newInstance(cardResponseMapperProvider.get(), cardResponseNotificationMapperProvider.get());
  }

  public static UploadCardResponseMapperImpl_Factory create(
      Provider<DataMapper<CardResponse, ParsedScanEntry>> cardResponseMapperProvider,
      Provider<CardResponseNotificationMapper> cardResponseNotificationMapperProvider) {
    return new UploadCardResponseMapperImpl_Factory(cardResponseMapperProvider, cardResponseNotificationMapperProvider);
  }

  /**
   * A static shortcut that takes the mappers directly, in constructor order, with no providers
   * involved.
   */
  public static UploadCardResponseMapperImpl newInstance(
      DataMapper<CardResponse, ParsedScanEntry> cardResponseMapper,
      CardResponseNotificationMapper cardResponseNotificationMapper) {
    return new UploadCardResponseMapperImpl(cardResponseMapper, cardResponseNotificationMapper);
  }
}
