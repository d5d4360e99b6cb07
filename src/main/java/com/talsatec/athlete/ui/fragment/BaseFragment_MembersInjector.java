/*
 * Fills BaseFragment's three injected fields from Dagger providers. injectMembers takes one value
 * from each provider per call and passes it to a static setter. The setters are public so that
 * injectors for subclasses can reuse them for the inherited fields.
 */
package com.talsatec.athlete.ui.fragment;

import com.talsatec.athlete.common.account.AccountHelper;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.utility.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountHelper> accountHelperProvider;

  public BaseFragment_MembersInjector(Provider<LogoutHelper> logoutHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<AccountHelper> accountHelperProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.accountHelperProvider = accountHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<LogoutHelper> logoutHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<AccountHelper> accountHelperProvider) {
    return new BaseFragment_MembersInjector(logoutHelperProvider, userManagerProvider, accountHelperProvider);
  }

  // Fills logout helper, user manager and account helper in that order, asking each provider once
  // per injected instance.
  @Override
  public void injectMembers(BaseFragment instance) {
    injectLogoutHelper(instance, logoutHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAccountHelper(instance, accountHelperProvider.get());
  }

  // Assigns the field directly, which works because the field has package access and this class is
  // in the same package.
  public static void injectLogoutHelper(BaseFragment instance, LogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  public static void injectUserManager(BaseFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAccountHelper(BaseFragment instance, AccountHelper accountHelper) {
    instance.accountHelper = accountHelper;
  }
}
