/*
 * Supplies ReportsStore instances to Dagger through its Factory interface. It combines a time
 * source, a coroutine dispatcher and an ApiProvider typed on ReportsApi and User, and reads each
 * one from its provider when get runs.
 */
package com.talsatec.feature.reports.data.network;

import com.talsatec.data.common.model.User;
import com.talsatec.feature.common.utils.CurrentTimeProvider;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReportsStore_Factory implements Factory<ReportsStore> {
  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This field holds a provider of the ApiProvider, not the ApiProvider itself; get unwraps that
   * one level.
   */
  private final Provider<ApiProvider<ReportsApi, User>> reportsProvider;

  public ReportsStore_Factory(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<ReportsApi, User>> reportsProvider) {
    this.currentTimeProvider = currentTimeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.reportsProvider = reportsProvider;
  }

  @Override
  public ReportsStore get() {
    // A new ReportsStore is built on every call, with the arguments resolved in the order the
    // constructor expects.
    return newInstance(currentTimeProvider.get(), dispatcherProvider.get(), reportsProvider.get());
  }

  public static ReportsStore_Factory create(Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ApiProvider<ReportsApi, User>> reportsProvider) {
    return new ReportsStore_Factory(currentTimeProvider, dispatcherProvider, reportsProvider);
  }

  public static ReportsStore newInstance(CurrentTimeProvider currentTimeProvider,
      CoroutineDispatcher dispatcher, ApiProvider<ReportsApi, User> reportsProvider) {
    return new ReportsStore(currentTimeProvider, dispatcher, reportsProvider);
  }
}
