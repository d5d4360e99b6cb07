/*
 * Supplies Dagger with an IOauthConfigRequester. get() resolves the concrete
 * OauthConfigRetrievalStore and a StringResourcesUtil and passes them to
 * AppModule.Companion.getOauthConfigRequester. The parameter is the concrete store class, not the
 * IOauthConfigRetrievalStore interface produced by the retrieval store factory, so whatever binds
 * OauthConfigRetrievalStore determines which store instance arrives here.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.okta.OauthConfigRetrievalStore;
import com.talsatec.views.common.resources.StringResourcesUtil;
import com.talsatec.views.login.data.IOauthConfigRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetOauthConfigRequesterFactory implements Factory<IOauthConfigRequester> {
  private final Provider<OauthConfigRetrievalStore> oauthConfigRetrievalStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public AppModule_Companion_GetOauthConfigRequesterFactory(
      Provider<OauthConfigRetrievalStore> oauthConfigRetrievalStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.oauthConfigRetrievalStoreProvider = oauthConfigRetrievalStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public IOauthConfigRequester get() {
    // Store first, then string resources, matching the module method's parameter order.
    return getOauthConfigRequester(oauthConfigRetrievalStoreProvider.get(), stringResourcesUtilProvider.get());
  }

  public static AppModule_Companion_GetOauthConfigRequesterFactory create(
      Provider<OauthConfigRetrievalStore> oauthConfigRetrievalStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new AppModule_Companion_GetOauthConfigRequesterFactory(oauthConfigRetrievalStoreProvider, stringResourcesUtilProvider);
  }

  public static IOauthConfigRequester getOauthConfigRequester(
      OauthConfigRetrievalStore oauthConfigRetrievalStore, StringResourcesUtil stringResourcesUtil) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null, so
    // injection sites never receive a null requester.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getOauthConfigRequester(oauthConfigRetrievalStore, stringResourcesUtil));
  }
}
