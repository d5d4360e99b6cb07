/*
 * Constructs ReportsApiCreator objects for Dagger from a URL controller, a network helper and a
 * user manager, each obtained through a stored provider. get looks up all three on every call and
 * passes them to newInstance, which returns a new creator. create is the static route to building
 * the factory itself.
 */
package com.talsatec.athlete.account;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportsApiCreator_Factory implements Factory<ReportsApiCreator> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public ReportsApiCreator_Factory(Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReportsApiCreator get() {
    // Values are fetched in the same order in which newInstance declares its parameters.
    return newInstance(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  public static ReportsApiCreator_Factory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    return new ReportsApiCreator_Factory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  /**
   * Lets callers skip providers when they already have the three dependencies.
   */
  public static ReportsApiCreator newInstance(NetworkUrlController networkUrlController,
      NetworkHelper networkHelper, UserManager userManager) {
    return new ReportsApiCreator(networkUrlController, networkHelper, userManager);
  }
}
