/*
 * A Dagger MembersInjector that fills a SessionTypesFragment's injectable fields from five
 * Providers given at construction. injectMembers reads each Provider once per call, sets the three
 * fields declared on BaseFragment through BaseFragment_MembersInjector, then sets networkHelper
 * and gson directly. The static inject methods let each field be set on its own without an
 * injector instance.
 */
package com.talsatec.athlete.ui.fragment;

import com.google.gson.Gson;
import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.utility.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionTypesFragment_MembersInjector implements MembersInjector<SessionTypesFragment> {
  // One Provider per injected field; each is read in injectMembers, so every injection asks each
  // Provider again.
  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountHelper> accountHelperProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<Gson> gsonProvider;

  public SessionTypesFragment_MembersInjector(Provider<LogoutHelper> logoutHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<AccountHelper> accountHelperProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<Gson> gsonProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.accountHelperProvider = accountHelperProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SessionTypesFragment> create(
      Provider<LogoutHelper> logoutHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<AccountHelper> accountHelperProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Gson> gsonProvider) {
    // Keeps the Providers in the same order as the constructor parameters.
    return new SessionTypesFragment_MembersInjector(logoutHelperProvider, userManagerProvider, accountHelperProvider, networkHelperProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SessionTypesFragment instance) {
    // Base-class fields are filled first through BaseFragment_MembersInjector, because they are
    // declared on BaseFragment rather than on this fragment.
    BaseFragment_MembersInjector.injectLogoutHelper(instance, logoutHelperProvider.get());
    BaseFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseFragment_MembersInjector.injectAccountHelper(instance, accountHelperProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectNetworkHelper(SessionTypesFragment instance,
      NetworkHelper networkHelper) {
    // Direct assignment, which works only because the field is not private.
    instance.networkHelper = networkHelper;
  }

  public static void injectGson(SessionTypesFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
