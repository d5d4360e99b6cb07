/*
 * Creates ChatApiCreator instances for Dagger by combining a URL controller, a network helper and
 * a user manager taken from providers. The factory holds only those three providers. get resolves
 * them in order and hands the results to newInstance, which constructs the creator.
 */
package com.talsatec.athlete.account;

import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatApiCreator_Factory implements Factory<ChatApiCreator> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChatApiCreator_Factory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChatApiCreator get() {
    // A fresh ChatApiCreator comes back on every call, and nothing is cached here.
    return newInstance(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, and each call yields a separate factory.
   */
  public static ChatApiCreator_Factory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChatApiCreator_Factory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  /**
   * Parameter order is URL controller, network helper, user manager, matching the order passed to
   * the creator's constructor.
   */
  public static ChatApiCreator newInstance(NetworkUrlController networkUrlController,
      NetworkHelper networkHelper, UserManager userManager) {
    return new ChatApiCreator(networkUrlController, networkHelper, userManager);
  }
}
