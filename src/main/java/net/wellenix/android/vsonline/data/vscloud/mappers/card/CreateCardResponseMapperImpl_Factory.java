/*
 * Produces CreateCardResponseMapperImpl objects for Dagger from two dependencies: a mapper from
 * CardResponse to ParsedScanEntry and a CardResponseNotificationMapper. The providers are stored
 * untouched when the factory is made. Each get() pulls one value from each provider and passes
 * both to newInstance(), which constructs a new mapper.
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse;
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class CreateCardResponseMapperImpl_Factory implements Factory<CreateCardResponseMapperImpl> {
  private final Provider<DataMapper<CardResponse, ParsedScanEntry>> cardResponseMapperProvider;

  /**
   * The provider is typed to the CardResponseNotificationMapper interface rather than a concrete
   * class, so any binding for that interface can be supplied.
   */
  private final Provider<CardResponseNotificationMapper> cardResponseNotificationMapperProvider;

  public CreateCardResponseMapperImpl_Factory(
      Provider<DataMapper<CardResponse, ParsedScanEntry>> cardResponseMapperProvider,
      Provider<CardResponseNotificationMapper> cardResponseNotificationMapperProvider) {
    this.cardResponseMapperProvider = cardResponseMapperProvider;
    this.cardResponseNotificationMapperProvider = cardResponseNotificationMapperProvider;
  }

  @Override
  public CreateCardResponseMapperImpl get() {
    // Java evaluates arguments left to right, so the CardResponse mapper is resolved before the
    // notification mapper, which matches the constructor's parameter order.
    return newInstance(cardResponseMapperProvider.get(), cardResponseNotificationMapperProvider.get());
  }

  public static CreateCardResponseMapperImpl_Factory create(
      Provider<DataMapper<CardResponse, ParsedScanEntry>> cardResponseMapperProvider,
      Provider<CardResponseNotificationMapper> cardResponseNotificationMapperProvider) {
    return new CreateCardResponseMapperImpl_Factory(cardResponseMapperProvider, cardResponseNotificationMapperProvider);
  }

  /**
   * Can be used without Dagger when both mappers are already at hand; each call returns a new
   * instance.
   */
  public static CreateCardResponseMapperImpl newInstance(
      DataMapper<CardResponse, ParsedScanEntry> cardResponseMapper,
      CardResponseNotificationMapper cardResponseNotificationMapper) {
    return new CreateCardResponseMapperImpl(cardResponseMapper, cardResponseNotificationMapper);
  }
}
