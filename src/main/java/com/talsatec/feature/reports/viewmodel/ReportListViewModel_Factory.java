/*
 * Supplies ReportListViewModel objects by taking a GetReportListUseCase from its provider and
 * passing it to the constructor through newInstance. create wraps a provider in a new factory.
 */
package com.talsatec.feature.reports.viewmodel;

import com.talsatec.feature.reports.usecase.GetReportListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportListViewModel_Factory implements Factory<ReportListViewModel> {
  private final Provider<GetReportListUseCase> getReportListUseCaseProvider;

  public ReportListViewModel_Factory(Provider<GetReportListUseCase> getReportListUseCaseProvider) {
    this.getReportListUseCaseProvider = getReportListUseCaseProvider;
  }

  @Override
  public ReportListViewModel get() {
    // Each get queries the provider afresh and returns a new view model rather than a cached one.
    return newInstance(getReportListUseCaseProvider.get());
  }

  public static ReportListViewModel_Factory create(
      Provider<GetReportListUseCase> getReportListUseCaseProvider) {
    return new ReportListViewModel_Factory(getReportListUseCaseProvider);
  }

  public static ReportListViewModel newInstance(GetReportListUseCase getReportListUseCase) {
    return new ReportListViewModel(getReportListUseCase);
  }
}
