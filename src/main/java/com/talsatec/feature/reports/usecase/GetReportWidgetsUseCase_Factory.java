/*
 * Produces GetReportWidgetsUseCase objects for Dagger from a dispatcher provider and a reports
 * store provider. get reads both providers and delegates to newInstance, which calls the
 * constructor with the dispatcher first and the store second.
 */
package com.talsatec.feature.reports.usecase;

import com.talsatec.feature.reports.data.network.IReportsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetReportWidgetsUseCase_Factory implements Factory<GetReportWidgetsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IReportsStore> reportsStoreProvider;

  public GetReportWidgetsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IReportsStore> reportsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.reportsStoreProvider = reportsStoreProvider;
  }

  @Override
  public GetReportWidgetsUseCase get() {
    // A new use case is built on every call from the values the two providers return at that
    // moment.
    return newInstance(dispatcherProvider.get(), reportsStoreProvider.get());
  }

  public static GetReportWidgetsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IReportsStore> reportsStoreProvider) {
    return new GetReportWidgetsUseCase_Factory(dispatcherProvider, reportsStoreProvider);
  }

  public static GetReportWidgetsUseCase newInstance(CoroutineDispatcher dispatcher,
      IReportsStore reportsStore) {
    return new GetReportWidgetsUseCase(dispatcher, reportsStore);
  }
}
