/*
 * Dagger factory for LogOutUserAnalyticsUseCase that keeps a provider for the IMixPanelAnalytics
 * dependency; each get() asks that provider for an instance and passes it to newInstance, which
 * callers can also use directly.
 */
package com.talsatec.network.analytics.usecase;

import com.talsatec.network.analytics.api.IMixPanelAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUserAnalyticsUseCase_Factory implements Factory<LogOutUserAnalyticsUseCase> {
  private final Provider<IMixPanelAnalytics> mixPanelAnalyticsProvider;

  public LogOutUserAnalyticsUseCase_Factory(
      Provider<IMixPanelAnalytics> mixPanelAnalyticsProvider) {
    this.mixPanelAnalyticsProvider = mixPanelAnalyticsProvider;
  }

  @Override
  public LogOutUserAnalyticsUseCase get() {
    // The factory keeps no built object, so each call constructs a new use case around whatever
    // the provider returns.
    return newInstance(mixPanelAnalyticsProvider.get());
  }

  public static LogOutUserAnalyticsUseCase_Factory create(
      Provider<IMixPanelAnalytics> mixPanelAnalyticsProvider) {
    return new LogOutUserAnalyticsUseCase_Factory(mixPanelAnalyticsProvider);
  }

  public static LogOutUserAnalyticsUseCase newInstance(IMixPanelAnalytics mixPanelAnalytics) {
    return new LogOutUserAnalyticsUseCase(mixPanelAnalytics);
  }
}
