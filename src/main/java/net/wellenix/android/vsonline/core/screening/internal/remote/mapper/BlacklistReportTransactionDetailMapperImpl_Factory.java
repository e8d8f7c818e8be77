/*
 * Builds BlacklistReportTransactionDetailMapperImpl around a single string-rendering mapper for
 * Message. The factory stores its provider at construction, and each get() resolves it and passes
 * it to the constructor.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Message;

public final class BlacklistReportTransactionDetailMapperImpl_Factory implements Factory<BlacklistReportTransactionDetailMapperImpl> {
  /**
   * Has the same type as the SSN-detail factory's message mapper, so both detail mappers are
   * supplied by whatever binds BlacklistReportFieldAsStringMapper<Message>.
   */
  private final Provider<BlacklistReportFieldAsStringMapper<Message>> messageMapperProvider;

  public BlacklistReportTransactionDetailMapperImpl_Factory(
      Provider<BlacklistReportFieldAsStringMapper<Message>> messageMapperProvider) {
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public BlacklistReportTransactionDetailMapperImpl get() {
    // Resolves the message mapper from its provider on each call and builds a new
    // transaction-detail mapper with it.
    return newInstance(messageMapperProvider.get());
  }

  public static BlacklistReportTransactionDetailMapperImpl_Factory create(
      Provider<BlacklistReportFieldAsStringMapper<Message>> messageMapperProvider) {
    return new BlacklistReportTransactionDetailMapperImpl_Factory(messageMapperProvider);
  }

  public static BlacklistReportTransactionDetailMapperImpl newInstance(
      BlacklistReportFieldAsStringMapper<Message> messageMapper) {
    return new BlacklistReportTransactionDetailMapperImpl(messageMapper);
  }
}
