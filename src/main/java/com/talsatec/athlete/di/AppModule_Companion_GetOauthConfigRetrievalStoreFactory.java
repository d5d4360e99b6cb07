/*
 * Supplies Dagger with an IOauthConfigRetrievalStore built from the String-keyed TalsaTecAPI
 * ApiProvider. That provider is the one the login ApiProvider factory produces, so the store
 * depends on the login-time API chain.
 */
package com.talsatec.athlete.di;

import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.views.login.data.IOauthConfigRetrievalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetOauthConfigRetrievalStoreFactory implements Factory<IOauthConfigRetrievalStore> {
  private final Provider<ApiProvider<TalsaTecAPI, String>> apiProvider;

  public AppModule_Companion_GetOauthConfigRetrievalStoreFactory(
      Provider<ApiProvider<TalsaTecAPI, String>> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IOauthConfigRetrievalStore get() {
    // Each call resolves the ApiProvider afresh before delegating to the module method.
    return getOauthConfigRetrievalStore(apiProvider.get());
  }

  public static AppModule_Companion_GetOauthConfigRetrievalStoreFactory create(
      Provider<ApiProvider<TalsaTecAPI, String>> apiProvider) {
    return new AppModule_Companion_GetOauthConfigRetrievalStoreFactory(apiProvider);
  }

  public static IOauthConfigRetrievalStore getOauthConfigRetrievalStore(
      ApiProvider<TalsaTecAPI, String> apiProvider) {
    // A null store from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getOauthConfigRetrievalStore(apiProvider));
  }
}
