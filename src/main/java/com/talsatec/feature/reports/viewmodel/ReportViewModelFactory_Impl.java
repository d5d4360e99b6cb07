/*
 * Implements ReportViewModelFactory by forwarding create(reportId) to a ReportViewModel_Factory,
 * which supplies the injected use cases. Both static methods wrap a single new implementation in
 * an InstanceFactory, so the returned provider gives back that same object on every get. The two
 * methods differ only in the Provider type they return.
 */
package com.talsatec.feature.reports.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReportViewModelFactory_Impl implements ReportViewModelFactory {
  private final ReportViewModel_Factory delegateFactory;

  ReportViewModelFactory_Impl(ReportViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReportViewModel create(String reportId) {
    return delegateFactory.get(reportId);
  }

  public static Provider<ReportViewModelFactory> create(
      ReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReportViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReportViewModelFactory> createFactoryProvider(
      ReportViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ReportViewModelFactory_Impl(delegateFactory));
  }
}
