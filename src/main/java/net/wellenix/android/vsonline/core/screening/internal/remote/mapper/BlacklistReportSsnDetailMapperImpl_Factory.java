/*
 * Builds BlacklistReportSsnDetailMapperImpl from two string-rendering mappers, one for Message and
 * one for DateParts. Both providers are stored at construction, and each get() resolves them,
 * message first, then date parts, and hands them to the constructor.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.DateParts;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Message;

public final class BlacklistReportSsnDetailMapperImpl_Factory implements Factory<BlacklistReportSsnDetailMapperImpl> {
  /**
   * Renders a Message as a string; the transaction-detail factory below takes the same type, so
   * both mappers can receive the same binding.
   */
  private final Provider<BlacklistReportFieldAsStringMapper<Message>> messageMapperProvider;

  /**
   * Renders DateParts as a string. Its type argument differs from the message mapper's, so the two
   * parameters cannot be passed in the wrong order.
   */
  private final Provider<BlacklistReportFieldAsStringMapper<DateParts>> datePartsMapperProvider;

  public BlacklistReportSsnDetailMapperImpl_Factory(
      Provider<BlacklistReportFieldAsStringMapper<Message>> messageMapperProvider,
      Provider<BlacklistReportFieldAsStringMapper<DateParts>> datePartsMapperProvider) {
    this.messageMapperProvider = messageMapperProvider;
    this.datePartsMapperProvider = datePartsMapperProvider;
  }

  @Override
  public BlacklistReportSsnDetailMapperImpl get() {
    // Resolves both providers on each call, in constructor order, and returns a new mapper.
    return newInstance(messageMapperProvider.get(), datePartsMapperProvider.get());
  }

  public static BlacklistReportSsnDetailMapperImpl_Factory create(
      Provider<BlacklistReportFieldAsStringMapper<Message>> messageMapperProvider,
      Provider<BlacklistReportFieldAsStringMapper<DateParts>> datePartsMapperProvider) {
    return new BlacklistReportSsnDetailMapperImpl_Factory(messageMapperProvider, datePartsMapperProvider);
  }

  public static BlacklistReportSsnDetailMapperImpl newInstance(
      BlacklistReportFieldAsStringMapper<Message> messageMapper,
      BlacklistReportFieldAsStringMapper<DateParts> datePartsMapper) {
    return new BlacklistReportSsnDetailMapperImpl(messageMapper, datePartsMapper);
  }
}
