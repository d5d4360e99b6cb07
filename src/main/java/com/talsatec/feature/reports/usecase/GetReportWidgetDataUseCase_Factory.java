/*
 * Creates GetReportWidgetDataUseCase objects for Dagger, combining a coroutine dispatcher and a
 * reports store taken from two providers. create wraps the providers in a new factory. newInstance
 * takes both dependencies directly, in dispatcher-then-store order.
 */
package com.talsatec.feature.reports.usecase;

import com.talsatec.feature.reports.data.network.IReportsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetReportWidgetDataUseCase_Factory implements Factory<GetReportWidgetDataUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IReportsStore> reportsStoreProvider;

  public GetReportWidgetDataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IReportsStore> reportsStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.reportsStoreProvider = reportsStoreProvider;
  }

  @Override
  public GetReportWidgetDataUseCase get() {
    // Each get asks both providers again and constructs a fresh use case, so no instance is cached
    // here.
    return newInstance(dispatcherProvider.get(), reportsStoreProvider.get());
  }

  public static GetReportWidgetDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IReportsStore> reportsStoreProvider) {
    return new GetReportWidgetDataUseCase_Factory(dispatcherProvider, reportsStoreProvider);
  }

  public static GetReportWidgetDataUseCase newInstance(CoroutineDispatcher dispatcher,
      IReportsStore reportsStore) {
    return new GetReportWidgetDataUseCase(dispatcher, reportsStore);
  }
}
