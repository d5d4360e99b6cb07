/*
 * Supplies Dagger with an IMixPanelAnalytics built from a Context. Unlike the chat and media
 * factories, this one asks for a Context binding rather than the Application.
 */
package com.talsatec.athlete.di;

import android.content.Context;

import com.talsatec.network.analytics.api.IMixPanelAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetMixPanelAnalyticsFactory implements Factory<IMixPanelAnalytics> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_GetMixPanelAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IMixPanelAnalytics get() {
    return getMixPanelAnalytics(contextProvider.get());
  }

  public static AppModule_Companion_GetMixPanelAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_GetMixPanelAnalyticsFactory(contextProvider);
  }

  public static IMixPanelAnalytics getMixPanelAnalytics(Context context) {
    // checkNotNullFromProvides rejects a null analytics instance with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getMixPanelAnalytics(context));
  }
}
