/*
 * Builds CurrentCalendarProvider instances for Dagger: get asks the stored provider for the
 * Application and passes it to newInstance, so each get call constructs a new object.
 */
package com.talsatec.chat.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentCalendarProvider_Factory implements Factory<CurrentCalendarProvider> {
  private final Provider<Application> applicationProvider;

  public CurrentCalendarProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrentCalendarProvider get() {
    return newInstance(applicationProvider.get());
  }

  public static CurrentCalendarProvider_Factory create(Provider<Application> applicationProvider) {
    return new CurrentCalendarProvider_Factory(applicationProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already hold an Application.
   */
  public static CurrentCalendarProvider newInstance(Application application) {
    return new CurrentCalendarProvider(application);
  }
}
