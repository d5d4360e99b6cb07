/*
 * Creates MixPanelAnalytics objects from a MixpanelAPI and a MixPanelConfig. Through the Dagger
 * Factory contract, get resolves both providers on every call. The static create and newInstance
 * mirror the constructor and the construction step.
 */
package com.talsatec.network.analytics.api;

import com.talsatec.network.analytics.model.MixPanelConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixPanelAnalytics_Factory implements Factory<MixPanelAnalytics> {
  private final Provider<MixpanelAPI> mixPanelApiProvider;

  private final Provider<MixPanelConfig> mixPanelConfigProvider;

  public MixPanelAnalytics_Factory(Provider<MixpanelAPI> mixPanelApiProvider,
      Provider<MixPanelConfig> mixPanelConfigProvider) {
    this.mixPanelApiProvider = mixPanelApiProvider;
    this.mixPanelConfigProvider = mixPanelConfigProvider;
  }

  @Override
  public MixPanelAnalytics get() {
    // The API provider is resolved before the config provider, so if the API provider throws, the
    // config provider is never called.
    return newInstance(mixPanelApiProvider.get(), mixPanelConfigProvider.get());
  }

  public static MixPanelAnalytics_Factory create(Provider<MixpanelAPI> mixPanelApiProvider,
      Provider<MixPanelConfig> mixPanelConfigProvider) {
    return new MixPanelAnalytics_Factory(mixPanelApiProvider, mixPanelConfigProvider);
  }

  /**
   * Builds the object directly from instances already in hand. get delegates here, so both paths
   * construct it the same way.
   */
  public static MixPanelAnalytics newInstance(MixpanelAPI mixPanelApi,
      MixPanelConfig mixPanelConfig) {
    return new MixPanelAnalytics(mixPanelApi, mixPanelConfig);
  }
}
