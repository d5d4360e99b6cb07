/*
 * Copies four dependencies into package-visible fields of a BaseActivity: the logout helper, the
 * API client, the session manager and the user manager. Providers are held instead of instances,
 * so nothing is obtained until injectMembers runs. The static inject methods perform the same
 * field writes one at a time and can be called without building an injector.
 */
package com.talsatec.athlete.ui.activity;

import com.talsatec.athlete.api.TalsaTecAPIClient;
import com.talsatec.athlete.data.network.session.SessionManager;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.utility.LogoutHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<TalsaTecAPIClient> talsaTecAPIClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public BaseActivity_MembersInjector(Provider<LogoutHelper> logoutHelperProvider,
      Provider<TalsaTecAPIClient> talsaTecAPIClientProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserManager> userManagerProvider) {
    this.logoutHelperProvider = logoutHelperProvider;
    this.talsaTecAPIClientProvider = talsaTecAPIClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory with the same four providers in the same order as the constructor; swapping two
   * providers of unrelated types would not compile.
   */
  public static MembersInjector<BaseActivity> create(Provider<LogoutHelper> logoutHelperProvider,
      Provider<TalsaTecAPIClient> talsaTecAPIClientProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<UserManager> userManagerProvider) {
    return new BaseActivity_MembersInjector(logoutHelperProvider, talsaTecAPIClientProvider, sessionManagerProvider, userManagerProvider);
  }

  /**
   * Reads each provider once per call and assigns the fields in declaration order. A second call
   * on the same activity overwrites all four fields with what the providers return at that moment.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectLogoutHelper(instance, logoutHelperProvider.get());
    injectTalsaTecAPIClient(instance, talsaTecAPIClientProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so passing null leaves the field null.
   */
  public static void injectLogoutHelper(BaseActivity instance, LogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  public static void injectTalsaTecAPIClient(BaseActivity instance,
      TalsaTecAPIClient talsaTecAPIClient) {
    instance.talsaTecAPIClient = talsaTecAPIClient;
  }

  public static void injectSessionManager(BaseActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
