/*
 * Builds GetReportListUseCase objects for Dagger from a coroutine dispatcher provider and a
 * reports store provider. get pulls one value from each provider and passes them to newInstance.
 * newInstance can also be called directly when both dependencies are already at hand.
 */
package com.talsatec.feature.reports.usecase;

import com.talsatec.feature.reports.data.network.IReportsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetReportListUseCase_Factory implements Factory<GetReportListUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IReportsStore> reportsStoreProvider;

  public GetReportListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IReportsStore> reportsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.reportsStoreProvider = reportsStoreProvider;
  }

  @Override
  public GetReportListUseCase get() {
    // Both providers are queried on each call, so every get returns a new use case built from
    // whatever instances they supply.
    return newInstance(dispatcherProvider.get(), reportsStoreProvider.get());
  }

  public static GetReportListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IReportsStore> reportsStoreProvider) {
    return new GetReportListUseCase_Factory(dispatcherProvider, reportsStoreProvider);
  }

  public static GetReportListUseCase newInstance(CoroutineDispatcher dispatcher,
      IReportsStore reportsStore) {
    return new GetReportListUseCase(dispatcher, reportsStore);
  }
}
