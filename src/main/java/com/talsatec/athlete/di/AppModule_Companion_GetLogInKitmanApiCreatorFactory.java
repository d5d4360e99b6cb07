/*
 * get() pulls a NetworkUrlController and a NetworkHelper from their providers and passes them to
 * AppModule.Companion.getLogInKitmanApiCreator. The static method is public, so the component can
 * call it with already-resolved arguments and skip the Provider indirection.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.networking.LogInKitmanApiCreator;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the login API creator from the URL controller and NetworkHelper. The provider factory for
 * ApiProvider<TalsaTecAPI, String> consumes this creator.
 */
public final class AppModule_Companion_GetLogInKitmanApiCreatorFactory implements Factory<LogInKitmanApiCreator> {
  /**
   * This controller type is also a direct input to the login ApiProvider factory, so the creator
   * and that provider each receive one from the graph.
   */
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public AppModule_Companion_GetLogInKitmanApiCreatorFactory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public LogInKitmanApiCreator get() {
    // Each call resolves the URL controller first, then the helper; nothing is cached here.
    return getLogInKitmanApiCreator(networkUrlControllerProvider.get(), networkHelperProvider.get());
  }

  public static AppModule_Companion_GetLogInKitmanApiCreatorFactory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    return new AppModule_Companion_GetLogInKitmanApiCreatorFactory(networkUrlControllerProvider, networkHelperProvider);
  }

  public static LogInKitmanApiCreator getLogInKitmanApiCreator(
      NetworkUrlController networkUrlController, NetworkHelper networkHelper) {
    // A null creator from the module method raises a NullPointerException before anything can
    // inject it.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getLogInKitmanApiCreator(networkUrlController, networkHelper));
  }
}
