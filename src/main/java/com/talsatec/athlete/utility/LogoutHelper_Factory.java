/*
 * Builds LogoutHelper instances from nine providers, one for each constructor dependency. The
 * constructor and create only store the providers, so no dependency is resolved until get runs.
 * get pulls one value from each provider and passes them to newInstance, which calls the
 * LogoutHelper constructor directly. Whether get returns a new helper each time depends on the
 * constructor, which always creates one, and not on the providers, which may return shared
 * dependencies.
 */
package com.talsatec.athlete.utility;

import android.app.Application;

import com.talsatec.athlete.account.TsoAuthManager;
import com.talsatec.athlete.api.TalsaTecAPIClient;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.athlete.networking.NetworkHelper;
import com.talsatec.chat.client.KMLChatClient;
import com.talsatec.chat.data.network.IChatClientStore;
import com.talsatec.feature.calendar.data.graphql.ApolloClientProvider;
import com.talsatec.network.featureflag.FeatureFlagManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutHelper_Factory implements Factory<LogoutHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<TsoAuthManager> tsoAuthManagerProvider;

  private final Provider<TalsaTecAPIClient> talsaTecAPIClientProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<KMLChatClient> kmlChatClientProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApolloClientProvider> apolloClientProvider;

  private final Provider<IChatClientStore> chatClientStoreProvider;

  /**
   * Providers are kept unresolved here, so building the factory does not create a network helper,
   * chat client or any other dependency.
   */
  public LogoutHelper_Factory(Provider<Application> applicationProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider,
      Provider<TalsaTecAPIClient> talsaTecAPIClientProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<KMLChatClient> kmlChatClientProvider, Provider<UserManager> userManagerProvider,
      Provider<ApolloClientProvider> apolloClientProvider,
      Provider<IChatClientStore> chatClientStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.tsoAuthManagerProvider = tsoAuthManagerProvider;
    this.talsaTecAPIClientProvider = talsaTecAPIClientProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.kmlChatClientProvider = kmlChatClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.chatClientStoreProvider = chatClientStoreProvider;
  }

  @Override
  public LogoutHelper get() {
    // Each provider is queried once per call, in the constructor's parameter order, and each call
    // yields a new LogoutHelper.
    return newInstance(applicationProvider.get(), tsoAuthManagerProvider.get(), talsaTecAPIClientProvider.get(), networkHelperProvider.get(), featureFlagManagerProvider.get(), kmlChatClientProvider.get(), userManagerProvider.get(), apolloClientProvider.get(), chatClientStoreProvider.get());
  }

  /**
   * Static entry point equal to the constructor, kept so callers can build the factory without
   * naming the constructor.
   */
  public static LogoutHelper_Factory create(Provider<Application> applicationProvider,
      Provider<TsoAuthManager> tsoAuthManagerProvider,
      Provider<TalsaTecAPIClient> talsaTecAPIClientProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<KMLChatClient> kmlChatClientProvider, Provider<UserManager> userManagerProvider,
      Provider<ApolloClientProvider> apolloClientProvider,
      Provider<IChatClientStore> chatClientStoreProvider) {
    return new LogoutHelper_Factory(applicationProvider, tsoAuthManagerProvider, talsaTecAPIClientProvider, networkHelperProvider, featureFlagManagerProvider, kmlChatClientProvider, userManagerProvider, apolloClientProvider, chatClientStoreProvider);
  }

  /**
   * Builds a helper from already resolved values and bypasses the providers; the arguments must
   * keep the constructor's order, where kmlChatClient comes before userManager.
   */
  public static LogoutHelper newInstance(Application application, TsoAuthManager tsoAuthManager,
      TalsaTecAPIClient talsaTecAPIClient, NetworkHelper networkHelper,
      FeatureFlagManager featureFlagManager, KMLChatClient kmlChatClient,
      UserManager userManager, ApolloClientProvider apolloClientProvider,
      IChatClientStore chatClientStore) {
    return new LogoutHelper(application, tsoAuthManager, talsaTecAPIClient, networkHelper, featureFlagManager, kmlChatClient, userManager, apolloClientProvider, chatClientStore);
  }
}
