/*
 * Supplies ProfileApiCreator objects to Dagger by taking a NetworkUrlController, a NetworkHelper
 * and a UserManager from their providers and passing them to
 * AppModule.Companion.getProfileApiCreator. The instance method get resolves all three
 * dependencies and hands them to the static getProfileApiCreator. Code that already holds the
 * three objects can call that static method directly. The static create does nothing but call the
 * constructor.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.ProfileApiCreator;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetProfileApiCreatorFactory implements Factory<ProfileApiCreator> {
  /**
   * Providers are stored here rather than resolved, so no dependency is built until get runs.
   */
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_GetProfileApiCreatorFactory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ProfileApiCreator get() {
    // Java evaluates arguments left to right, so the URL controller, network helper and user
    // manager are requested in that order, each once per call.
    return getProfileApiCreator(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  public static AppModule_Companion_GetProfileApiCreatorFactory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    return new AppModule_Companion_GetProfileApiCreatorFactory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  public static ProfileApiCreator getProfileApiCreator(
      NetworkUrlController networkUrlController, NetworkHelper networkHelper,
      UserManager userManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never hands null to an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getProfileApiCreator(networkUrlController, networkHelper, userManager));
  }
}
