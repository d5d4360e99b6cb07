/*
 * Supplies OauthConfigRetrievalStore instances to Dagger, each built around the API provider drawn
 * from the injected provider at the moment get() is called.
 */
package com.talsatec.athlete.okta;

import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OauthConfigRetrievalStore, keyed on an ApiProvider of TalsaTecAPI with
 * String.
 */
public final class OauthConfigRetrievalStore_Factory
    implements Factory<OauthConfigRetrievalStore> {
  private final Provider<ApiProvider<TalsaTecAPI, String>> apiProvider;

  public OauthConfigRetrievalStore_Factory(Provider<ApiProvider<TalsaTecAPI, String>> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OauthConfigRetrievalStore get() {
    // The provider is queried on every call and a new store is constructed each time; whether
    // stores share one API provider depends on how that provider is bound.
    return newInstance(apiProvider.get());
  }

  public static OauthConfigRetrievalStore_Factory create(
      Provider<ApiProvider<TalsaTecAPI, String>> apiProvider) {
    return new OauthConfigRetrievalStore_Factory(apiProvider);
  }

  public static OauthConfigRetrievalStore newInstance(ApiProvider<TalsaTecAPI, String> api) {
    return new OauthConfigRetrievalStore(api);
  }
}
