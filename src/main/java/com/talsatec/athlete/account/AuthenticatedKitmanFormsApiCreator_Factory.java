/*
 * Supplies AuthenticatedKitmanFormsApiCreator objects through Dagger's Factory interface, built
 * from a URL controller, a network helper and a user manager. Construction or create stores one
 * provider per dependency. get pulls a value from each provider and passes them to newInstance,
 * which calls the creator's constructor. Besides the providers the factory keeps no state, and
 * every get returns a new creator.
 */
package com.talsatec.athlete.account;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatedKitmanFormsApiCreator_Factory implements Factory<AuthenticatedKitmanFormsApiCreator> {
  /**
   * Providers are stored instead of values, so the dependencies are resolved at each get rather
   * than when the factory is made.
   */
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public AuthenticatedKitmanFormsApiCreator_Factory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AuthenticatedKitmanFormsApiCreator get() {
    // Argument order must match newInstance: URL controller, network helper, user manager.
    return newInstance(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  public static AuthenticatedKitmanFormsApiCreator_Factory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new AuthenticatedKitmanFormsApiCreator_Factory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  public static AuthenticatedKitmanFormsApiCreator newInstance(
      NetworkUrlController networkUrlController, NetworkHelper networkHelper, UserManager userManager) {
    return new AuthenticatedKitmanFormsApiCreator(networkUrlController, networkHelper, userManager);
  }
}
