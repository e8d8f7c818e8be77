/*
 * Supplies CreateEmptyCardResponseMapperImpl objects that depend on a single mapper from
 * CardResponse to ParsedScanEntry. Unlike the create-card and upload-card response factories, it
 * takes no notification mapper. On every call, get() resolves the stored provider and builds a new
 * mapper through newInstance().
 */
package net.wellenix.android.vsonline.data.vscloud.mappers.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.data.vscloud.messages.base.CardResponse;
import net.wellenix.android.vsonline.domain.api.parser.dto.ParsedScanEntry;
import net.wellenix.android.vsonline.domain.common.DataMapper;

public final class CreateEmptyCardResponseMapperImpl_Factory implements Factory<CreateEmptyCardResponseMapperImpl> {
  private final Provider<DataMapper<CardResponse, ParsedScanEntry>> cardResponseMapperProvider;

  public CreateEmptyCardResponseMapperImpl_Factory(
      Provider<DataMapper<CardResponse, ParsedScanEntry>> cardResponseMapperProvider) {
    this.cardResponseMapperProvider = cardResponseMapperProvider;
  }

  @Override
  public CreateEmptyCardResponseMapperImpl get() {
    // The provider is resolved on each call rather than cached, so whether mappers share the
    // underlying CardResponse mapper depends on how that provider is bound.
    return newInstance(cardResponseMapperProvider.get());
  }

  public static CreateEmptyCardResponseMapperImpl_Factory create(
      Provider<DataMapper<CardResponse, ParsedScanEntry>> cardResponseMapperProvider) {
    return new CreateEmptyCardResponseMapperImpl_Factory(cardResponseMapperProvider);
  }

  /**
   * Builds the mapper directly from an existing CardResponse mapper, without any provider.
   */
  public static CreateEmptyCardResponseMapperImpl newInstance(
      DataMapper<CardResponse, ParsedScanEntry> cardResponseMapper) {
    return new CreateEmptyCardResponseMapperImpl(cardResponseMapper);
  }
}
