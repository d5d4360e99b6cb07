/*
 * Supplies an AuthenticatedKitmanSharingApiCreator from the same three inputs the forms and chat
 * creator factories use: a NetworkUrlController, a NetworkHelper and a UserManager. Each is
 * resolved from its Provider on get() and passed to
 * AppModule.Companion.getAuthenticatedKitmanSharingApiCreator. The creator it produces is the
 * input GetAuthenticatedKitmanSharingApiProviderFactory expects.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.AuthenticatedKitmanSharingApiCreator;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetAuthenticatedKitmanSharingApiCreatorFactory implements Factory<AuthenticatedKitmanSharingApiCreator> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_GetAuthenticatedKitmanSharingApiCreatorFactory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AuthenticatedKitmanSharingApiCreator get() {
    // Providers are resolved left to right, URL controller first. No instance is cached, so every
    // call re-runs the module method.
    return getAuthenticatedKitmanSharingApiCreator(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  public static AppModule_Companion_GetAuthenticatedKitmanSharingApiCreatorFactory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    // create leaves all three providers unresolved.
    return new AppModule_Companion_GetAuthenticatedKitmanSharingApiCreatorFactory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  public static AuthenticatedKitmanSharingApiCreator getAuthenticatedKitmanSharingApiCreator(
      NetworkUrlController networkUrlController, NetworkHelper networkHelper,
      UserManager userManager) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getAuthenticatedKitmanSharingApiCreator(networkUrlController, networkHelper, userManager));
  }
}
