/*
 * Dagger factory that builds a LoginStore from an API provider and a string-resources helper. get
 * pulls one value from each Provider at call time and passes them to newInstance, which calls the
 * LoginStore constructor directly. create only wraps the two Providers, so nothing is resolved
 * until get runs.
 */
package com.talsatec.athlete.login;

import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.common.api.ApiProvider;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginStore_Factory implements Factory<LoginStore> {
  private final Provider<ApiProvider<TalsaTecAPI, String>> apiProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  public LoginStore_Factory(Provider<ApiProvider<TalsaTecAPI, String>> apiProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    this.apiProvider = apiProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
  }

  @Override
  public LoginStore get() {
    // Each get constructs a new LoginStore; whether its two dependencies are shared between calls
    // depends on the injected Providers, not on this class.
    return newInstance(apiProvider.get(), stringResourcesUtilProvider.get());
  }

  public static LoginStore_Factory create(
      Provider<ApiProvider<TalsaTecAPI, String>> apiProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider) {
    return new LoginStore_Factory(apiProvider, stringResourcesUtilProvider);
  }

  public static LoginStore newInstance(ApiProvider<TalsaTecAPI, String> apiProvider,
      StringResourcesUtil stringResourcesUtil) {
    return new LoginStore(apiProvider, stringResourcesUtil);
  }
}
