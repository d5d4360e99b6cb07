/*
 * Supplies IViewFirebaseAnalytics with no inputs, so one shared factory instance is enough and
 * create() always returns it.
 */
package com.talsatec.athlete.di;

import com.talsatec.views.login.utility.IViewFirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_GetViewFirebaseAnalyticsFactory implements Factory<IViewFirebaseAnalytics> {
  @Override
  public IViewFirebaseAnalytics get() {
    return getViewFirebaseAnalytics();
  }

  public static AppModule_Companion_GetViewFirebaseAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IViewFirebaseAnalytics getViewFirebaseAnalytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getViewFirebaseAnalytics());
  }

  /**
   * The holder class is initialised on first access, which the JVM performs once and
   * thread-safely, so INSTANCE is built lazily without locking.
   */
  private static final class InstanceHolder {
    private static final AppModule_Companion_GetViewFirebaseAnalyticsFactory INSTANCE = new AppModule_Companion_GetViewFirebaseAnalyticsFactory();
  }
}
