/*
 * Assembles LoginViewModel from five injected dependencies and one dispatcher supplied at call
 * time. The constructor stores providers for string resources, the login requester, the SSO token
 * requester, the OAuth config requester and the analytics manager. get draws one value from each
 * provider and passes them, together with the dispatcher, to newInstance, which calls the
 * constructor. LoginViewModelFactory_Impl.create is the caller that supplies the dispatcher.
 */
package com.talsatec.views.login.viewmodel;

import com.talsatec.views.common.resources.StringResourcesUtil;
import com.talsatec.views.login.data.ILoginRequester;
import com.talsatec.views.login.data.IOauthConfigRequester;
import com.talsatec.views.login.data.ISsoTokenLoginRequester;
import com.talsatec.views.login.utility.AnalyticsManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory {
  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  private final Provider<ILoginRequester> loginRequesterProvider;

  private final Provider<ISsoTokenLoginRequester> ssoTokenLoginRequesterProvider;

  private final Provider<IOauthConfigRequester> oauthConfigRequesterProvider;

  // Despite its name, this provider yields the AnalyticsManager wrapper, which becomes the
  // analyticsManager constructor argument.
  private final Provider<AnalyticsManager> analyticsProvider;

  public LoginViewModel_Factory(Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<ILoginRequester> loginRequesterProvider,
      Provider<ISsoTokenLoginRequester> ssoTokenLoginRequesterProvider,
      Provider<IOauthConfigRequester> oauthConfigRequesterProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.loginRequesterProvider = loginRequesterProvider;
    this.ssoTokenLoginRequesterProvider = ssoTokenLoginRequesterProvider;
    this.oauthConfigRequesterProvider = oauthConfigRequesterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public LoginViewModel get(CoroutineDispatcher ioDispatcher) {
    // Every provider is queried afresh on each call. The dispatcher goes in fourth place, between
    // the SSO token requester and the OAuth config requester, to match newInstance's parameter
    // order.
    return newInstance(stringResourcesUtilProvider.get(), loginRequesterProvider.get(), ssoTokenLoginRequesterProvider.get(), ioDispatcher, oauthConfigRequesterProvider.get(), analyticsProvider.get());
  }

  // Stores the providers only, so no dependency is resolved until get is called.
  public static LoginViewModel_Factory create(
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<ILoginRequester> loginRequesterProvider,
      Provider<ISsoTokenLoginRequester> ssoTokenLoginRequesterProvider,
      Provider<IOauthConfigRequester> oauthConfigRequesterProvider,
      Provider<AnalyticsManager> analyticsProvider) {
    return new LoginViewModel_Factory(stringResourcesUtilProvider, loginRequesterProvider, ssoTokenLoginRequesterProvider, oauthConfigRequesterProvider, analyticsProvider);
  }

  public static LoginViewModel newInstance(StringResourcesUtil stringResourcesUtil,
      ILoginRequester loginRequester, ISsoTokenLoginRequester ssoTokenLoginRequester,
      CoroutineDispatcher ioDispatcher, IOauthConfigRequester oauthConfigRequester,
      AnalyticsManager analyticsManager) {
    // The argument order here must match the LoginViewModel constructor exactly.
    return new LoginViewModel(stringResourcesUtil, loginRequester, ssoTokenLoginRequester, ioDispatcher, oauthConfigRequester, analyticsManager);
  }
}
