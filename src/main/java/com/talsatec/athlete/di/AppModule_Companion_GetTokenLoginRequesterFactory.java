/*
 * Provides the ISsoTokenLoginRequester binding by passing an SsoTokenLoginStore and the
 * UserManager to AppModule.Companion.getTokenLoginRequester. get resolves both providers, the
 * store first, and delegates to the static getTokenLoginRequester. create only calls the
 * constructor.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.okta.SsoTokenLoginStore;
import com.talsatec.views.login.data.ISsoTokenLoginRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Declared against the ISsoTokenLoginRequester interface, so injection sites depend only on that
 * type while the module method chooses the concrete object.
 */
public final class AppModule_Companion_GetTokenLoginRequesterFactory implements Factory<ISsoTokenLoginRequester> {
  private final Provider<SsoTokenLoginStore> ssoTokenLoginStoreProvider;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_GetTokenLoginRequesterFactory(
      Provider<SsoTokenLoginStore> ssoTokenLoginStoreProvider,
      Provider<UserManager> userManagerProvider) {
    this.ssoTokenLoginStoreProvider = ssoTokenLoginStoreProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ISsoTokenLoginRequester get() {
    // Both providers are asked on every call, so this factory keeps no requester between calls.
    return getTokenLoginRequester(ssoTokenLoginStoreProvider.get(), userManagerProvider.get());
  }

  public static AppModule_Companion_GetTokenLoginRequesterFactory create(
      Provider<SsoTokenLoginStore> ssoTokenLoginStoreProvider,
      Provider<UserManager> userManagerProvider) {
    return new AppModule_Companion_GetTokenLoginRequesterFactory(ssoTokenLoginStoreProvider, userManagerProvider);
  }

  public static ISsoTokenLoginRequester getTokenLoginRequester(
      SsoTokenLoginStore ssoTokenLoginStore, UserManager userManager) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null requester.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getTokenLoginRequester(ssoTokenLoginStore, userManager));
  }
}
