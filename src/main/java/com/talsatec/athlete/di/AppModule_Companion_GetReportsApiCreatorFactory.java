/*
 * Supplies ReportsApiCreator objects by taking a NetworkUrlController, a NetworkHelper and a
 * UserManager from their providers and passing them to AppModule.Companion.getReportsApiCreator.
 * get resolves the three providers and delegates to the static getReportsApiCreator, which also
 * serves code that already holds the dependencies. create is equivalent to the constructor.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.ReportsApiCreator;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetReportsApiCreatorFactory implements Factory<ReportsApiCreator> {
  /**
   * All three providers are kept unresolved until get runs, so building this factory creates none
   * of its dependencies.
   */
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_GetReportsApiCreatorFactory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ReportsApiCreator get() {
    // Arguments are evaluated left to right: the URL controller first, the user manager last; if
    // one provider throws, the later ones are never asked.
    return getReportsApiCreator(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  public static AppModule_Companion_GetReportsApiCreatorFactory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    return new AppModule_Companion_GetReportsApiCreatorFactory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  public static ReportsApiCreator getReportsApiCreator(
      NetworkUrlController networkUrlController, NetworkHelper networkHelper,
      UserManager userManager) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getReportsApiCreator(networkUrlController, networkHelper, userManager));
  }
}
