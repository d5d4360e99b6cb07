/*
 * Supplies ProfileApiCreator objects to Dagger from three providers for the URL controller,
 * network helper and user manager. Whether it is built through the constructor or through create,
 * the factory only keeps those providers. get resolves each one and forwards the values to
 * newInstance, which calls the creator's constructor.
 */
package com.talsatec.athlete.account;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileApiCreator_Factory implements Factory<ProfileApiCreator> {
  /**
   * All three fields are final and set once, so a given factory always resolves from the same
   * providers.
   */
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public ProfileApiCreator_Factory(Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProfileApiCreator get() {
    // Each call builds a new creator, and the provider bindings decide whether dependencies are
    // shared between creators.
    return newInstance(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  public static ProfileApiCreator_Factory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    return new ProfileApiCreator_Factory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  public static ProfileApiCreator newInstance(NetworkUrlController networkUrlController,
      NetworkHelper networkHelper, UserManager userManager) {
    return new ProfileApiCreator(networkUrlController, networkHelper, userManager);
  }
}
