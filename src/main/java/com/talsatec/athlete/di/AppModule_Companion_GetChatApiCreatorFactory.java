/*
 * Supplies a ChatApiCreator from a NetworkUrlController, a NetworkHelper and a UserManager, the
 * same three inputs the forms and sharing creator factories take. Each is resolved from its
 * Provider when get() runs and passed in order to AppModule.Companion.getChatApiCreator.
 */
package com.talsatec.athlete.di;

import com.talsatec.athlete.account.ChatApiCreator;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.network.NetworkUrlController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_GetChatApiCreatorFactory implements Factory<ChatApiCreator> {
  private final Provider<NetworkUrlController> networkUrlControllerProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public AppModule_Companion_GetChatApiCreatorFactory(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    this.networkUrlControllerProvider = networkUrlControllerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ChatApiCreator get() {
    // Arguments are evaluated left to right, so a failure resolving the URL controller stops the
    // helper and user manager from being resolved. Each call repeats all three lookups.
    return getChatApiCreator(networkUrlControllerProvider.get(), networkHelperProvider.get(), userManagerProvider.get());
  }

  public static AppModule_Companion_GetChatApiCreatorFactory create(
      Provider<NetworkUrlController> networkUrlControllerProvider,
      Provider<NetworkHelper> networkHelperProvider, Provider<UserManager> userManagerProvider) {
    // create only stores the providers; none is resolved here.
    return new AppModule_Companion_GetChatApiCreatorFactory(networkUrlControllerProvider, networkHelperProvider, userManagerProvider);
  }

  public static ChatApiCreator getChatApiCreator(NetworkUrlController networkUrlController,
      NetworkHelper networkHelper, UserManager userManager) {
    // A null ChatApiCreator from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getChatApiCreator(networkUrlController, networkHelper, userManager));
  }
}
