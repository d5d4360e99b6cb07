/*
 * Dagger factory for SignInUserAnalyticsUseCase that stores a provider for IMixPanelAnalytics;
 * get() resolves that provider and hands the result to newInstance, the same path callers can take
 * without providers.
 */
package com.talsatec.network.analytics.usecase;

import com.talsatec.network.analytics.api.IMixPanelAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInUserAnalyticsUseCase_Factory implements Factory<SignInUserAnalyticsUseCase> {
  private final Provider<IMixPanelAnalytics> mixPanelAnalyticsProvider;

  public SignInUserAnalyticsUseCase_Factory(
      Provider<IMixPanelAnalytics> mixPanelAnalyticsProvider) {
    this.mixPanelAnalyticsProvider = mixPanelAnalyticsProvider;
  }

  @Override
  public SignInUserAnalyticsUseCase get() {
    // No instance is cached here, so every call creates a new use case around the provider's
    // current result.
    return newInstance(mixPanelAnalyticsProvider.get());
  }

  public static SignInUserAnalyticsUseCase_Factory create(
      Provider<IMixPanelAnalytics> mixPanelAnalyticsProvider) {
    return new SignInUserAnalyticsUseCase_Factory(mixPanelAnalyticsProvider);
  }

  public static SignInUserAnalyticsUseCase newInstance(IMixPanelAnalytics mixPanelAnalytics) {
    return new SignInUserAnalyticsUseCase(mixPanelAnalytics);
  }
}
