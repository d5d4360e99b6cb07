/*
 * Builds CommonLogoutHelperImpl through Dagger's Factory interface from a single LogoutHelper
 * provider. get() resolves the provider on each call and passes the result to newInstance, so
 * every call yields a new CommonLogoutHelperImpl wrapping whatever LogoutHelper the provider
 * returns.
 */
package com.talsatec.athlete.utility;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonLogoutHelperImpl_Factory implements Factory<CommonLogoutHelperImpl> {
  private final Provider<LogoutHelper> logoutHelperProvider;

  public CommonLogoutHelperImpl_Factory(Provider<LogoutHelper> logoutHelperProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
  }

  @Override
  public CommonLogoutHelperImpl get() {
    return newInstance(logoutHelperProvider.get());
  }

  public static CommonLogoutHelperImpl_Factory create(
      Provider<LogoutHelper> logoutHelperProvider) {
    return new CommonLogoutHelperImpl_Factory(logoutHelperProvider);
  }

  public static CommonLogoutHelperImpl newInstance(LogoutHelper logoutHelper) {
    return new CommonLogoutHelperImpl(logoutHelper);
  }
}
