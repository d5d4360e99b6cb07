/*
 * Builds SessionManager for Dagger from seven dependencies: Application, NetworkHelper,
 * UserManager, TsoAuthManager, LogoutHelper, Gson and FirebaseCrashlyticsManager. Each is held as
 * a Provider and resolved only when get runs. The values are then passed in fixed order to
 * newInstance, the sole caller of the SessionManager constructor. create builds the factory from
 * the same seven providers. Nothing is cached here, so each get yields a new SessionManager unless
 * the component scopes the binding.
 */
package com.talsatec.athlete.data.network.session;

import android.app.Application;

import com.google.gson.Gson;
import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.common.firebase.FirebaseCrashlyticsManager;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.utility.LogoutHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseCrashlyticsManager> firebaseCrashlyticsManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory constructs no dependency;
   * resolution is deferred to get.
   */
  public SessionManager_Factory(Provider<Application> applicationProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider,
      Provider<LogoutHelper> logoutHelperProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseCrashlyticsManager> firebaseCrashlyticsManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.tsoAuthManagerProvider = tsoAuthManagerProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.gsonProvider = gsonProvider;
    this.firebaseCrashlyticsManagerProvider = firebaseCrashlyticsManagerProvider;
  }

  @Override
  public SessionManager get() {
    // Every provider is resolved on each call, in the constructor's parameter order. A provider
    // that throws aborts the call before SessionManager is created.
    return newInstance(applicationProvider.get(), networkHelperProvider.get(), userManagerProvider.get(), tsoAuthManagerProvider.get(), logoutHelperProvider.get(), gsonProvider.get(), firebaseCrashlyticsManagerProvider.get());
  }

  public static SessionManager_Factory create(Provider<Application> applicationProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider,
      Provider<LogoutHelper> logoutHelperProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseCrashlyticsManager> firebaseCrashlyticsManagerProvider) {
    return new SessionManager_Factory(applicationProvider, networkHelperProvider, userManagerProvider, tsoAuthManagerProvider, logoutHelperProvider, gsonProvider, firebaseCrashlyticsManagerProvider);
  }

  /**
   * Lets a caller holding concrete dependencies build a SessionManager without providers; get also
   * routes through here.
   */
  public static SessionManager newInstance(Application application, NetworkHelper networkHelper,
      UserManager userManager, TsoAuthManager tsoAuthManager, LogoutHelper logoutHelper, Gson gson,
      FirebaseCrashlyticsManager firebaseCrashlyticsManager) {
    return new SessionManager(application, networkHelper, userManager, tsoAuthManager, logoutHelper, gson, firebaseCrashlyticsManager);
  }
}
