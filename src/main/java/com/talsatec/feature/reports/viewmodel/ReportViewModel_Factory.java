/*
 * Builds ReportViewModel objects that need a report id known only at call time, along with three
 * injected use cases. It therefore does not implement Factory and instead offers a get that takes
 * the id. ReportViewModelFactory_Impl calls this get from its create method.
 */
package com.talsatec.feature.reports.viewmodel;

import com.talsatec.feature.reports.usecase.GetReportListUseCase;
import com.talsatec.feature.reports.usecase.GetReportWidgetDataUseCase;
import com.talsatec.feature.reports.usecase.GetReportWidgetsUseCase;

import javax.inject.Provider;

public final class ReportViewModel_Factory {
  private final Provider<GetReportListUseCase> getReportListUseCaseProvider;

  private final Provider<GetReportWidgetsUseCase> getReportWidgetsUseCaseProvider;

  private final Provider<GetReportWidgetDataUseCase> getReportWidgetDataUseCaseProvider;

  public ReportViewModel_Factory(Provider<GetReportListUseCase> getReportListUseCaseProvider,
      Provider<GetReportWidgetsUseCase> getReportWidgetsUseCaseProvider,
      Provider<GetReportWidgetDataUseCase> getReportWidgetDataUseCaseProvider) {
    this.getReportListUseCaseProvider = getReportListUseCaseProvider;
    this.getReportWidgetsUseCaseProvider = getReportWidgetsUseCaseProvider;
    this.getReportWidgetDataUseCaseProvider = getReportWidgetDataUseCaseProvider;
  }

  /**
   * Fetches one instance from each of the three providers on every call and pairs them with
   * reportId, so two calls with the same id still yield two separate view models.
   */
  public ReportViewModel get(String reportId) {
    return newInstance(getReportListUseCaseProvider.get(), getReportWidgetsUseCaseProvider.get(), getReportWidgetDataUseCaseProvider.get(), reportId);
  }

  public static ReportViewModel_Factory create(
      Provider<GetReportListUseCase> getReportListUseCaseProvider,
      Provider<GetReportWidgetsUseCase> getReportWidgetsUseCaseProvider,
      Provider<GetReportWidgetDataUseCase> getReportWidgetDataUseCaseProvider) {
    return new ReportViewModel_Factory(getReportListUseCaseProvider, getReportWidgetsUseCaseProvider, getReportWidgetDataUseCaseProvider);
  }

  /**
   * Argument order mirrors the ReportViewModel constructor: list use case, widgets use case,
   * widget data use case, then the report id.
   */
  public static ReportViewModel newInstance(GetReportListUseCase getReportListUseCase,
      GetReportWidgetsUseCase getReportWidgetsUseCase,
      GetReportWidgetDataUseCase getReportWidgetDataUseCase, String reportId) {
    return new ReportViewModel(getReportListUseCase, getReportWidgetsUseCase, getReportWidgetDataUseCase, reportId);
  }
}
