/*
 * Supplies Dagger with a PrivacyPolicyHelper built from a UserManager, a NetworkHelper and a
 * LogoutHelper. get() resolves all three and passes them to
 * AppModule.Companion.getPrivacyPolicyHelper. The NetworkHelper comes from its own factory, which
 * in turn also needs a UserManager, so this helper and its network helper both draw on the user
 * manager binding.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.athlete.privacypolicy.PrivacyPolicyHelper;
import com.talsatec.athlete.utility.LogoutHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetPrivacyPolicyHelperFactory implements Factory<PrivacyPolicyHelper> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  public AppModule_Companion_GetPrivacyPolicyHelperFactory(
      Provider<UserManager> userManagerProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<LogoutHelper> logoutHelperProvider) {
    this.userManagerProvider = userManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.logoutHelperProvider = logoutHelperProvider;
  }

  @Override
  public PrivacyPolicyHelper get() {
    // All three providers are queried on each call in parameter order: user manager, network
    // helper, logout helper.
    return getPrivacyPolicyHelper(userManagerProvider.get(), networkHelperProvider.get(), logoutHelperProvider.get());
  }

  public static AppModule_Companion_GetPrivacyPolicyHelperFactory create(
      Provider<UserManager> userManagerProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<LogoutHelper> logoutHelperProvider) {
    return new AppModule_Companion_GetPrivacyPolicyHelperFactory(userManagerProvider, networkHelperProvider, logoutHelperProvider);
  }

  public static PrivacyPolicyHelper getPrivacyPolicyHelper(UserManager userManager,
      NetworkHelper networkHelper, LogoutHelper logoutHelper) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getPrivacyPolicyHelper(userManager, networkHelper, logoutHelper));
  }
}
