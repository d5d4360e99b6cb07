/*
 * Produces IntegrationsApiCreator for Dagger from three providers: a URL controller, a network
 * helper and a user manager. They are resolved fresh on each get call and passed to newInstance,
 * which alone calls the constructor. create is the static entry point that wraps the providers.
 */
package com.talsatec.athlete.data.network.integrations;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegrationsApiCreator_Factory implements Factory<IntegrationsApiCreator> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public IntegrationsApiCreator_Factory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public IntegrationsApiCreator get() {
    // Each get call pulls a new value from every provider, so any reuse of dependencies is decided
    // by the providers, not by this factory.
    return newInstance(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  public static IntegrationsApiCreator_Factory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    return new IntegrationsApiCreator_Factory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  /**
   * Static, so a caller already holding the dependencies can build the creator without wrapping
   * them in providers.
   */
  public static IntegrationsApiCreator newInstance(
      NetworkUrlController networkUrlController, NetworkHelper networkHelper,
      UserManager userManager) {
    return new IntegrationsApiCreator(networkUrlController, networkHelper, userManager);
  }
}
