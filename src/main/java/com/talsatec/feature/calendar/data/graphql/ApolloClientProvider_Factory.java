/*
 * Builds ApolloClientProvider objects for Dagger from a URL controller, a network helper and a
 * user session controller. get() resolves the three providers in that order and hands the values
 * to newInstance, which calls the constructor. create() only wraps the providers, and newInstance
 * can also be called directly with ready objects.
 */
package com.talsatec.feature.calendar.data.graphql;

import com.talsatec.data.common.login.UserSessionController;
import com.talsatec.network.NetworkUrlController;
import com.talsatec.network.common.INetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApolloClientProvider_Factory implements Factory<ApolloClientProvider> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<INetworkHelper> networkHelperProvider;

  private final Provider<UserSessionController> userSessionControllerProvider;

  public ApolloClientProvider_Factory(Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<INetworkHelper> networkHelperProvider,
      Provider<UserSessionController> userSessionControllerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userSessionControllerProvider = userSessionControllerProvider;
  }

  @Override
  public ApolloClientProvider get() {
    // Each call resolves the providers again and constructs a new ApolloClientProvider, so any
    // reuse or single-instance behaviour must come from the providers or the enclosing component,
    // not from this class.
    return newInstance(networkUrlControllerProvider.get(), networkHelperProvider.get(), userSessionControllerProvider.get());
  }

  public static ApolloClientProvider_Factory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<INetworkHelper> networkHelperProvider,
      Provider<UserSessionController> userSessionControllerProvider) {
    return new ApolloClientProvider_Factory(networkUrlControllerProvider, networkHelperProvider, userSessionControllerProvider);
  }

  public static ApolloClientProvider newInstance(NetworkUrlController networkUrlController,
      INetworkHelper networkHelper, UserSessionController userSessionController) {
    return new ApolloClientProvider(networkUrlController, networkHelper, userSessionController);
  }
}
