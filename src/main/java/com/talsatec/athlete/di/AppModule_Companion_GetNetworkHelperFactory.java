/*
 * Supplies Dagger with a NetworkHelper assembled from four dependencies: the URL controller,
 * string resources, the session controller and the user manager. get() resolves each one from its
 * provider and passes them to AppModule.Companion.getNetworkHelper. The resulting helper is an
 * input to the login API creator factory and the privacy policy helper factory, so every change to
 * its inputs affects both of them.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.data.common.login.UserSessionController;
import com.talsatec.network.NetworkUrlController;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetNetworkHelperFactory implements Factory<NetworkHelper> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  private final Provider<UserSessionController> userSessionControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_GetNetworkHelperFactory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<UserSessionController> userSessionControllerProvider,
      Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.userSessionControllerProvider = userSessionControllerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public NetworkHelper get() {
    // All four providers are queried on each call, in the order the module method declares its
    // parameters; that argument order must match the module method's signature.
    return getNetworkHelper(networkUrlControllerProvider.get(), stringResourcesUtilProvider.get(), userSessionControllerProvider.get(), userManagerProvider.get());
  }

  public static AppModule_Companion_GetNetworkHelperFactory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<UserSessionController> userSessionControllerProvider,
      Provider<UserManager> userManagerProvider) {
    // The component hands over providers rather than instances, so none of the four dependencies
    // is resolved until get() runs.
    return new AppModule_Companion_GetNetworkHelperFactory(networkUrlControllerProvider, stringResourcesUtilProvider, userSessionControllerProvider, userManagerProvider);
  }

  public static NetworkHelper getNetworkHelper(NetworkUrlController networkUrlController,
      StringResourcesUtil stringResourcesUtil, UserSessionController userSessionController,
      UserManager userManager) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting a null NetworkHelper spread to its consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getNetworkHelper(networkUrlController, stringResourcesUtil, userSessionController, userManager));
  }
}
