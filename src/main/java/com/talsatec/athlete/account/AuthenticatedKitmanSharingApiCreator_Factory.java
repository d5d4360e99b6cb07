/*
 * Produces AuthenticatedKitmanSharingApiCreator objects for Dagger from three providers: URL
 * controller, network helper and user manager. The providers are fixed when the factory is made,
 * either directly or through create. Each get call reads all three providers again and forwards
 * the values to newInstance, which builds a new creator from them.
 */
package com.talsatec.athlete.account;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatedKitmanSharingApiCreator_Factory implements Factory<AuthenticatedKitmanSharingApiCreator> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public AuthenticatedKitmanSharingApiCreator_Factory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AuthenticatedKitmanSharingApiCreator get() {
    // The providers are consulted on every call, so whether two creators share a helper or user
    // manager depends on how those providers are bound.
    return newInstance(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  public static AuthenticatedKitmanSharingApiCreator_Factory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new AuthenticatedKitmanSharingApiCreator_Factory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  /**
   * Usable without providers when the caller already holds the three dependencies.
   */
  public static AuthenticatedKitmanSharingApiCreator newInstance(
      NetworkUrlController networkUrlController, NetworkHelper networkHelper, UserManager userManager) {
    return new AuthenticatedKitmanSharingApiCreator(networkUrlController, networkHelper, userManager);
  }
}
