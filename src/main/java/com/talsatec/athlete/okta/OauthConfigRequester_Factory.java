/*
 * Supplies OauthConfigRequester instances to Dagger from two providers, one for the config
 * retrieval store and one for the string resources utility. The constructor and create only keep
 * the providers, so nothing is resolved until get() runs. get() then draws one value from each
 * provider and hands both to newInstance, which calls the requester's constructor.
 */
package com.talsatec.athlete.okta;

import com.talsatec.views.common.resources.StringResourcesUtil;
import com.talsatec.views.login.data.IOauthConfigRetrievalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OauthConfigRequester_Factory implements Factory<OauthConfigRequester> {
  private final Provider<IOauthConfigRetrievalStore> oauthConfigRetrievalStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public OauthConfigRequester_Factory(
      Provider<IOauthConfigRetrievalStore> oauthConfigRetrievalStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.oauthConfigRetrievalStoreProvider = oauthConfigRetrievalStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public OauthConfigRequester get() {
    // The store is passed first and the strings utility second, matching the constructor's
    // parameter order.
    return newInstance(oauthConfigRetrievalStoreProvider.get(), stringResourcesUtilProvider.get());
  }

  public static OauthConfigRequester_Factory create(
      Provider<IOauthConfigRetrievalStore> oauthConfigRetrievalStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new OauthConfigRequester_Factory(
        oauthConfigRetrievalStoreProvider, stringResourcesUtilProvider);
  }

  /**
   * Public and static, so code that already holds both dependencies can build a requester without
   * wrapping them in providers.
   */
  public static OauthConfigRequester newInstance(
      IOauthConfigRetrievalStore oauthConfigRetrievalStore,
      StringResourcesUtil stringResourcesUtil) {
    return new OauthConfigRequester(oauthConfigRetrievalStore, stringResourcesUtil);
  }
}
