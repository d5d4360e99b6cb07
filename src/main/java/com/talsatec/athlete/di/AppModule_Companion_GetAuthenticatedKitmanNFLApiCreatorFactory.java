/*
 * Supplies an AuthenticatedKitmanFormsApiCreator from a NetworkUrlController, a NetworkHelper and
 * a UserManager. Each comes from its Provider when get() runs and is passed, in that order, to
 * AppModule.Companion.getAuthenticatedKitmanNFLApiCreator. The methods here carry the NFL name,
 * but their type is AuthenticatedKitmanFormsApiCreator, the same type that
 * GetAuthenticatedKitmanNFLApiProviderFactory takes as input.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.AuthenticatedKitmanFormsApiCreator;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetAuthenticatedKitmanNFLApiCreatorFactory implements Factory<AuthenticatedKitmanFormsApiCreator> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_GetAuthenticatedKitmanNFLApiCreatorFactory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AuthenticatedKitmanFormsApiCreator get() {
    // Left-to-right evaluation resolves the URL controller, then the network helper, then the user
    // manager. A provider that throws stops the later ones from being resolved.
    return getAuthenticatedKitmanNFLApiCreator(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  public static AppModule_Companion_GetAuthenticatedKitmanNFLApiCreatorFactory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    // Stores the providers only; resolution waits for get().
    return new AppModule_Companion_GetAuthenticatedKitmanNFLApiCreatorFactory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  public static AuthenticatedKitmanFormsApiCreator getAuthenticatedKitmanNFLApiCreator(
      NetworkUrlController networkUrlController, NetworkHelper networkHelper,
      UserManager userManager) {
    // A null creator from the module method throws a NullPointerException before any caller sees
    // it.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getAuthenticatedKitmanNFLApiCreator(networkUrlController, networkHelper, userManager));
  }
}
