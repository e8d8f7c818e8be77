/*
 * Builds BlacklistReportQuestionMapperImpl around one dependency, a mapper that renders an Answer
 * as a string. get() resolves that mapper from its provider on each call and passes it to the
 * constructor through newInstance.
 */
package net.wellenix.android.vsonline.core.screening.internal.remote.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.wellenix.android.vsonline.core.screening.internal.remote.dto.Answer;

public final class BlacklistReportQuestionMapperImpl_Factory implements Factory<BlacklistReportQuestionMapperImpl> {
  /**
   * Typed as the string-rendering mapper interface for Answer, so any binding of
   * BlacklistReportFieldAsStringMapper<Answer> satisfies it.
   */
  private final Provider<BlacklistReportFieldAsStringMapper<Answer>> answerMapperProvider;

  public BlacklistReportQuestionMapperImpl_Factory(
      Provider<BlacklistReportFieldAsStringMapper<Answer>> answerMapperProvider) {
    this.answerMapperProvider = answerMapperProvider;
  }

  @Override
  public BlacklistReportQuestionMapperImpl get() {
    // Resolves the answer mapper anew on each call; whether the same instance comes back depends
    // on the provider's binding.
    return newInstance(answerMapperProvider.get());
  }

  public static BlacklistReportQuestionMapperImpl_Factory create(
      Provider<BlacklistReportFieldAsStringMapper<Answer>> answerMapperProvider) {
    return new BlacklistReportQuestionMapperImpl_Factory(answerMapperProvider);
  }

  public static BlacklistReportQuestionMapperImpl newInstance(
      BlacklistReportFieldAsStringMapper<Answer> answerMapper) {
    return new BlacklistReportQuestionMapperImpl(answerMapper);
  }
}
