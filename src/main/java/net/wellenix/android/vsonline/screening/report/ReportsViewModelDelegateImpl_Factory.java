/*
 * Assembles ReportsViewModelDelegateImpl from four injected dependencies: a coroutine context, a
 * mapper from ScreeningReportEntity to ReportModel, a use case that fetches screening reports and
 * one that syncs screening subscriptions. The providers are kept until get(), which resolves each
 * of them and passes the results to newInstance, which in turn calls the delegate constructor.
 * create and the public constructor are two equal ways to wrap the same four providers.
 */
package net.wellenix.android.vsonline.screening.report;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import net.wellenix.android.vsonline.core.screening.model.ScreeningReportEntity;
import net.wellenix.android.vsonline.domain.common.DataMapper;
import net.wellenix.android.vsonline.screening.model.ReportModel;
import net.wellenix.android.vsonline.screening.usecase.GetScreeningReportsUseCase;
import net.wellenix.android.vsonline.screening.usecase.SyncScreeningSubscriptionsUseCase;

public final class ReportsViewModelDelegateImpl_Factory implements Factory<ReportsViewModelDelegateImpl> {
  /**
   * The coroutine context is resolved on each get(). The delegate therefore receives whatever
   * context the binding yields at that moment, not one fixed when this factory was built.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<GetScreeningReportsUseCase> getScreeningReportsProvider;

  private final Provider<DataMapper<ScreeningReportEntity, ReportModel>> reportMapperProvider;

  private final Provider<SyncScreeningSubscriptionsUseCase> syncScreeningSubscriptionsProvider;

  public ReportsViewModelDelegateImpl_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<DataMapper<ScreeningReportEntity, ReportModel>> reportMapperProvider,
      Provider<GetScreeningReportsUseCase> getScreeningReportsProvider,
      Provider<SyncScreeningSubscriptionsUseCase> syncScreeningSubscriptionsProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.reportMapperProvider = reportMapperProvider;
    this.getScreeningReportsProvider = getScreeningReportsProvider;
    this.syncScreeningSubscriptionsProvider = syncScreeningSubscriptionsProvider;
  }

  @Override
  public ReportsViewModelDelegateImpl get() {
    // Dependencies are resolved and passed in constructor order: context, mapper, get-reports use
    // case, then sync use case. The field declaration order plays no part in this.
    return newInstance(coroutineContextProvider.get(), reportMapperProvider.get(), getScreeningReportsProvider.get(), syncScreeningSubscriptionsProvider.get());
  }

  public static ReportsViewModelDelegateImpl_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<DataMapper<ScreeningReportEntity, ReportModel>> reportMapperProvider,
      Provider<GetScreeningReportsUseCase> getScreeningReportsProvider,
      Provider<SyncScreeningSubscriptionsUseCase> syncScreeningSubscriptionsProvider) {
    return new ReportsViewModelDelegateImpl_Factory(coroutineContextProvider, reportMapperProvider, getScreeningReportsProvider, syncScreeningSubscriptionsProvider);
  }

  public static ReportsViewModelDelegateImpl newInstance(CoroutineContext coroutineContext,
      DataMapper<ScreeningReportEntity, ReportModel> reportMapper,
      GetScreeningReportsUseCase getScreeningReports,
      SyncScreeningSubscriptionsUseCase syncScreeningSubscriptions) {
    // Calling this directly skips the providers, so a caller can supply its own coroutine context
    // and use cases. A new delegate is built on each call.
    return new ReportsViewModelDelegateImpl(coroutineContext, reportMapper, getScreeningReports, syncScreeningSubscriptions);
  }
}
