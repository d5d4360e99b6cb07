/*
 * Supplies Dagger with the ApiProvider<TalsaTecAPI, String> that the OAuth config retrieval store
 * factory consumes. get() resolves a LogInKitmanApiCreator and a NetworkUrlController and passes
 * both to AppModule.Companion. The String type argument distinguishes this login-time provider
 * from the User-keyed integrations provider.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.networking.LogInKitmanApiCreator;
import com.talsatec.network.NetworkUrlController;
import com.talsatec.network.api.TalsaTecAPI;
import com.talsatec.network.common.api.ApiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetLogInKitmanApiProviderFactory implements Factory<ApiProvider<TalsaTecAPI, String>> {
  /**
   * This creator is itself built from a NetworkUrlController and a NetworkHelper by the creator
   * factory.
   */
  private final Provider<LogInKitmanApiCreator> logInKitmanApiCreatorProvider;

  /**
   * The URL controller goes to the module method alongside the creator, in addition to the one the
   * creator received when it was built.
   */
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  public AppModule_Companion_GetLogInKitmanApiProviderFactory(
      Provider<LogInKitmanApiCreator> logInKitmanApiCreatorProvider,
      Provider<NetworkUrlController> networkUrlControllerProvider) {
    this.logInKitmanApiCreatorProvider = logInKitmanApiCreatorProvider;
    this.networkUrlControllerProvider = networkUrlControllerProvider;
  }

  @Override
  public ApiProvider<TalsaTecAPI, String> get() {
    // Both providers are queried on every call, creator first.
    return getLogInKitmanApiProvider(logInKitmanApiCreatorProvider.get(), networkUrlControllerProvider.get());
  }

  public static AppModule_Companion_GetLogInKitmanApiProviderFactory create(
      Provider<LogInKitmanApiCreator> logInKitmanApiCreatorProvider,
      Provider<NetworkUrlController> networkUrlControllerProvider) {
    return new AppModule_Companion_GetLogInKitmanApiProviderFactory(logInKitmanApiCreatorProvider, networkUrlControllerProvider);
  }

  public static ApiProvider<TalsaTecAPI, String> getLogInKitmanApiProvider(
      LogInKitmanApiCreator logInKitmanApiCreator, NetworkUrlController networkUrlController) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getLogInKitmanApiProvider(logInKitmanApiCreator, networkUrlController));
  }
}
