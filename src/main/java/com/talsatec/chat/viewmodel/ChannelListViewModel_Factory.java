/*
 * Produces ChannelListViewModel objects from a coroutine dispatcher, a KMLChatClient and three use
 * cases, all supplied through providers, plus a KMLChatPushClient passed per call. get resolves
 * every provider each time and forwards the results with the push client to newInstance, which
 * calls the view model constructor. ChannelListViewModelFactory_Impl calls get on this factory.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.client.KMLChatClient;
import com.talsatec.chat.token.KMLChatPushClient;
import com.talsatec.chat.usecase.GetAllConversationsLastFailedMessageUseCase;
import com.talsatec.chat.usecase.GetChannelListUseCase;
import com.talsatec.chat.usecase.GetChatTokenUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChannelListViewModel_Factory {
  /**
   * The dispatcher is handed to the view model and is resolved on each get call; this factory does
   * not cache it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<KMLChatClient> kmlChatClientProvider;

  private final Provider<GetChatTokenUseCase> getChatTokenUseCaseProvider;

  private final Provider<GetChannelListUseCase> getChannelListUseCaseProvider;

  private final Provider<GetAllConversationsLastFailedMessageUseCase> getAllConversationsLastFailedMessageUseCaseProvider;

  public ChannelListViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KMLChatClient> kmlChatClientProvider,
      Provider<GetChatTokenUseCase> getChatTokenUseCaseProvider,
      Provider<GetChannelListUseCase> getChannelListUseCaseProvider,
      Provider<GetAllConversationsLastFailedMessageUseCase> getAllConversationsLastFailedMessageUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.kmlChatClientProvider = kmlChatClientProvider;
    this.getChatTokenUseCaseProvider = getChatTokenUseCaseProvider;
    this.getChannelListUseCaseProvider = getChannelListUseCaseProvider;
    this.getAllConversationsLastFailedMessageUseCaseProvider = getAllConversationsLastFailedMessageUseCaseProvider;
  }

  /**
   * The push client is the only runtime argument and is passed last. It is not checked for null
   * here.
   */
  public ChannelListViewModel get(KMLChatPushClient chatPushClient) {
    return newInstance(dispatcherProvider.get(), kmlChatClientProvider.get(), getChatTokenUseCaseProvider.get(), getChannelListUseCaseProvider.get(), getAllConversationsLastFailedMessageUseCaseProvider.get(), chatPushClient);
  }

  /**
   * Static twin of the constructor, with identical parameter order.
   */
  public static ChannelListViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KMLChatClient> kmlChatClientProvider,
      Provider<GetChatTokenUseCase> getChatTokenUseCaseProvider,
      Provider<GetChannelListUseCase> getChannelListUseCaseProvider,
      Provider<GetAllConversationsLastFailedMessageUseCase> getAllConversationsLastFailedMessageUseCaseProvider) {
    return new ChannelListViewModel_Factory(dispatcherProvider, kmlChatClientProvider, getChatTokenUseCaseProvider, getChannelListUseCaseProvider, getAllConversationsLastFailedMessageUseCaseProvider);
  }

  /**
   * Parameter order mirrors the ChannelListViewModel constructor exactly. Any change to that
   * constructor must be matched here and in get.
   */
  public static ChannelListViewModel newInstance(CoroutineDispatcher dispatcher,
      KMLChatClient kmlChatClient, GetChatTokenUseCase getChatTokenUseCase,
      GetChannelListUseCase getChannelListUseCase,
      GetAllConversationsLastFailedMessageUseCase getAllConversationsLastFailedMessageUseCase,
      KMLChatPushClient chatPushClient) {
    return new ChannelListViewModel(dispatcher, kmlChatClient, getChatTokenUseCase, getChannelListUseCase, getAllConversationsLastFailedMessageUseCase, chatPushClient);
  }
}
