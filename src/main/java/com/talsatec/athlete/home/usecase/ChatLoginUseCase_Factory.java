/*
 * Builds ChatLoginUseCase objects from three dependencies under Dagger's Factory contract: a
 * network helper, a KMLChatClient and a GetChatTokenUseCase. create wraps the providers, get
 * resolves them on each call and forwards them to newInstance, and newInstance is the one place
 * that calls the constructor.
 */
package com.talsatec.athlete.home.usecase;

import com.talsatec.chat.client.KMLChatClient;
import com.talsatec.chat.usecase.GetChatTokenUseCase;
import com.talsatec.network.common.INetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatLoginUseCase_Factory implements Factory<ChatLoginUseCase> {
  private final Provider<INetworkHelper> networkHelperProvider;

  private final Provider<KMLChatClient> kmlChatClientProvider;

  private final Provider<GetChatTokenUseCase> getChatTokenUseCaseProvider;

  public ChatLoginUseCase_Factory(Provider<INetworkHelper> networkHelperProvider,
      Provider<KMLChatClient> kmlChatClientProvider,
      Provider<GetChatTokenUseCase> getChatTokenUseCaseProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.kmlChatClientProvider = kmlChatClientProvider;
    this.getChatTokenUseCaseProvider = getChatTokenUseCaseProvider;
  }

  @Override
  public ChatLoginUseCase get() {
    // Each call builds a new use case; arguments are evaluated left to right, so the providers are
    // asked in declared order.
    return newInstance(networkHelperProvider.get(), kmlChatClientProvider.get(), getChatTokenUseCaseProvider.get());
  }

  public static ChatLoginUseCase_Factory create(Provider<INetworkHelper> networkHelperProvider,
      Provider<KMLChatClient> kmlChatClientProvider,
      Provider<GetChatTokenUseCase> getChatTokenUseCaseProvider) {
    return new ChatLoginUseCase_Factory(networkHelperProvider, kmlChatClientProvider, getChatTokenUseCaseProvider);
  }

  /**
   * Takes ready values and skips the providers, so callers that already hold the dependencies can
   * use it directly.
   */
  public static ChatLoginUseCase newInstance(INetworkHelper networkHelper,
      KMLChatClient kmlChatClient, GetChatTokenUseCase getChatTokenUseCase) {
    return new ChatLoginUseCase(networkHelper, kmlChatClient, getChatTokenUseCase);
  }
}
