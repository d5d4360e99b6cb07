/*
 * Supplies SsoTokenLoginStore instances to Dagger from three providers: an API provider, a
 * coroutine dispatcher and a string resources utility. The constructor and create only keep the
 * providers, so no dependency is resolved until get() runs. get() then pulls one value from each
 * provider and passes them to newInstance in the same order the store's constructor takes them.
 */
package com.talsatec.athlete.okta;

import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SsoTokenLoginStore_Factory implements Factory<SsoTokenLoginStore> {
  private final Provider<ApiProvider<TalsaTecAPI, String>> apiProvider;

  /**
   * Dispatcher handed to the store; which threads it uses is decided by whatever binding supplies
   * it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public SsoTokenLoginStore_Factory(Provider<ApiProvider<TalsaTecAPI, String>> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public SsoTokenLoginStore get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get(), stringResourcesUtilProvider.get());
  }

  public static SsoTokenLoginStore_Factory create(
      Provider<ApiProvider<TalsaTecAPI, String>> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new SsoTokenLoginStore_Factory(apiProvider, dispatcherProvider, stringResourcesUtilProvider);
  }

  /**
   * Public static path for building a store from dependencies that are already resolved, skipping
   * the providers entirely.
   */
  public static SsoTokenLoginStore newInstance(ApiProvider<TalsaTecAPI, String> api,
      CoroutineDispatcher dispatcher, StringResourcesUtil stringResourcesUtil) {
    return new SsoTokenLoginStore(api, dispatcher, stringResourcesUtil);
  }
}
