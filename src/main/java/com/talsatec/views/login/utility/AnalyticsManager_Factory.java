/*
 * Supplies AnalyticsManager instances. get takes an IViewFirebaseAnalytics from the provider and
 * passes it to newInstance, which calls the constructor. create wraps the provider.
 */
package com.talsatec.views.login.utility;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<IViewFirebaseAnalytics> analyticsProvider;

  public AnalyticsManager_Factory(Provider<IViewFirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsManager get() {
    // A new AnalyticsManager is built on every call, so any sharing must come from the scoping of
    // the caller or the provider.
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsManager_Factory create(
      Provider<IViewFirebaseAnalytics> analyticsProvider) {
    return new AnalyticsManager_Factory(analyticsProvider);
  }

  public static AnalyticsManager newInstance(IViewFirebaseAnalytics analytics) {
    return new AnalyticsManager(analytics);
  }
}
