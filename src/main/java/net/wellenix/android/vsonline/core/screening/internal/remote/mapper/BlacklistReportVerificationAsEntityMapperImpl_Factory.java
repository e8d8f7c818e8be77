/*
 * Builds BlacklistReportVerificationAsEntityMapperImpl for dependency injection from five
 * BlacklistReportFieldAsStringMapper providers, one per DTO type. The factory is made with
 * create() or its constructor and only stores the providers. Each get() asks every provider for
 * one mapper and hands the five to newInstance(), which calls the constructor. Whether separate
 * get() calls share mapper objects depends on how each provider is bound, not on this factory.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.DateParts;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Message;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Question;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.SsnDetail;
import net.wellenix.android.vsonline.core.screening.internal.remote.dto.TransactionDetail;

/**
 * Builds BlacklistReportVerificationAsEntityMapperImpl from the five field-to-string mappers, in
 * constructor order.
 */
public final class BlacklistReportVerificationAsEntityMapperImpl_Factory implements Factory<BlacklistReportVerificationAsEntityMapperImpl> {
  /**
   * Kept as providers so that no mapper is requested until get() runs.
   */
  private final Provider<BlacklistReportFieldAsStringMapper<Message>> messageMapperProvider;

  private final Provider<BlacklistReportFieldAsStringMapper<Question>> questionMapperProvider;

  private final Provider<BlacklistReportFieldAsStringMapper<SsnDetail>> ssnDetailMapperProvider;

  private final Provider<BlacklistReportFieldAsStringMapper<DateParts>> datePartsMapperProvider;

  private final Provider<BlacklistReportFieldAsStringMapper<TransactionDetail>> transactionDetailMapperProvider;

  /**
   * Only stores the providers and calls none of them here, so a null provider surfaces as a
   * NullPointerException on the first get().
   */
  public BlacklistReportVerificationAsEntityMapperImpl_Factory(
      Provider<BlacklistReportFieldAsStringMapper<Message>> messageMapperProvider,
      Provider<BlacklistReportFieldAsStringMapper<Question>> questionMapperProvider,
      Provider<BlacklistReportFieldAsStringMapper<SsnDetail>> ssnDetailMapperProvider,
      Provider<BlacklistReportFieldAsStringMapper<DateParts>> datePartsMapperProvider,
      Provider<BlacklistReportFieldAsStringMapper<TransactionDetail>> transactionDetailMapperProvider) {
    this.messageMapperProvider = messageMapperProvider;
    this.questionMapperProvider = questionMapperProvider;
    this.ssnDetailMapperProvider = ssnDetailMapperProvider;
    this.datePartsMapperProvider = datePartsMapperProvider;
    this.transactionDetailMapperProvider = transactionDetailMapperProvider;
  }

  @Override
  public BlacklistReportVerificationAsEntityMapperImpl get() {
    // Asks each provider once per call, in constructor order. The differing type arguments let the
    // compiler reject two swapped mappers.
    return newInstance(messageMapperProvider.get(), questionMapperProvider.get(), ssnDetailMapperProvider.get(), datePartsMapperProvider.get(), transactionDetailMapperProvider.get());
  }

  /**
   * Same as calling the public constructor with these five providers.
   */
  public static BlacklistReportVerificationAsEntityMapperImpl_Factory create(
      Provider<BlacklistReportFieldAsStringMapper<Message>> messageMapperProvider,
      Provider<BlacklistReportFieldAsStringMapper<Question>> questionMapperProvider,
      Provider<BlacklistReportFieldAsStringMapper<SsnDetail>> ssnDetailMapperProvider,
      Provider<BlacklistReportFieldAsStringMapper<DateParts>> datePartsMapperProvider,
      Provider<BlacklistReportFieldAsStringMapper<TransactionDetail>> transactionDetailMapperProvider) {
    return new BlacklistReportVerificationAsEntityMapperImpl_Factory(messageMapperProvider, questionMapperProvider, ssnDetailMapperProvider, datePartsMapperProvider, transactionDetailMapperProvider);
  }

  /**
   * Takes mappers already obtained, for callers that hold instances rather than providers; it adds
   * nothing beyond the constructor call.
   */
  public static BlacklistReportVerificationAsEntityMapperImpl newInstance(
      BlacklistReportFieldAsStringMapper<Message> messageMapper,
      BlacklistReportFieldAsStringMapper<Question> questionMapper,
      BlacklistReportFieldAsStringMapper<SsnDetail> ssnDetailMapper,
      BlacklistReportFieldAsStringMapper<DateParts> datePartsMapper,
      BlacklistReportFieldAsStringMapper<TransactionDetail> transactionDetailMapper) {
    return new BlacklistReportVerificationAsEntityMapperImpl(messageMapper, questionMapper, ssnDetailMapper, datePartsMapper, transactionDetailMapper);
  }
}
