/*
 * Builds LegacyChatConversationViewModel objects from nine injected dependencies plus two values
 * the caller passes on each request, a conversation id and a sender id. Callers either make a
 * factory through the constructor or create and call get with those two strings, or they call
 * newInstance directly with every dependency already resolved. The factory keeps only providers,
 * so nothing is resolved until get runs, and each get call asks every provider again.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.client.KMLChatClient;
import com.talsatec.chat.usecase.CanUserSendMessagesUseCase;
import com.talsatec.chat.usecase.GetConversationParticipantsUseCase;
import com.talsatec.chat.usecase.GetMessageByIndexUseCase;
import com.talsatec.chat.usecase.SendTextMessageUseCase;
import com.talsatec.chat.usecase.SetAllMessagesReadUseCase;
import com.talsatec.chat.utils.KMLMediaUtils;
import com.talsatec.views.common.resources.StringResourcesUtil;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LegacyChatConversationViewModel_Factory {
  /**
   * Each field is a provider rather than a resolved object, so whether repeated get calls share
   * one client, dispatcher or use case depends on how that provider is bound, not on this class.
   */
  private final Provider<KMLChatClient> kmlChatClientProvider;

  private final Provider<KMLMediaUtils> kmlMediaUtilsProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  private final Provider<SetAllMessagesReadUseCase> setAllMessagesReadUseCaseProvider;

  private final Provider<GetMessageByIndexUseCase> getMessageByIndexUseCaseProvider;

  private final Provider<SendTextMessageUseCase> sendTextMessageUseCaseProvider;

  private final Provider<GetConversationParticipantsUseCase> getConversationParticipantsUseCaseProvider;

  private final Provider<CanUserSendMessagesUseCase> canUserSendMessagesUseCaseProvider;

  /**
   * Stores the providers exactly as given and calls none of them, so any failure inside a provider
   * surfaces on get, not on construction.
   */
  public LegacyChatConversationViewModel_Factory(Provider<KMLChatClient> kmlChatClientProvider,
      Provider<KMLMediaUtils> kmlMediaUtilsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<SetAllMessagesReadUseCase> setAllMessagesReadUseCaseProvider,
      Provider<GetMessageByIndexUseCase> getMessageByIndexUseCaseProvider,
      Provider<SendTextMessageUseCase> sendTextMessageUseCaseProvider,
      Provider<GetConversationParticipantsUseCase> getConversationParticipantsUseCaseProvider,
      Provider<CanUserSendMessagesUseCase> canUserSendMessagesUseCaseProvider) {
    this.kmlChatClientProvider = kmlChatClientProvider;
    this.kmlMediaUtilsProvider = kmlMediaUtilsProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.setAllMessagesReadUseCaseProvider = setAllMessagesReadUseCaseProvider;
    this.getMessageByIndexUseCaseProvider = getMessageByIndexUseCaseProvider;
    this.sendTextMessageUseCaseProvider = sendTextMessageUseCaseProvider;
    this.getConversationParticipantsUseCaseProvider = getConversationParticipantsUseCaseProvider;
    this.canUserSendMessagesUseCaseProvider = canUserSendMessagesUseCaseProvider;
  }

  /**
   * Resolves all nine providers in declaration order, then appends the two caller strings;
   * conversationSid and senderId are passed through unchecked, so null or empty values reach the
   * view model as they are.
   */
  public LegacyChatConversationViewModel get(String conversationSid, String senderId) {
    return newInstance(kmlChatClientProvider.get(), kmlMediaUtilsProvider.get(), coroutineDispatcherProvider.get(), stringResourcesUtilProvider.get(), setAllMessagesReadUseCaseProvider.get(), getMessageByIndexUseCaseProvider.get(), sendTextMessageUseCaseProvider.get(), getConversationParticipantsUseCaseProvider.get(), canUserSendMessagesUseCaseProvider.get(), conversationSid, senderId);
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call, with the
   * provider arguments kept in the same order.
   */
  public static LegacyChatConversationViewModel_Factory create(
      Provider<KMLChatClient> kmlChatClientProvider, Provider<KMLMediaUtils> kmlMediaUtilsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider,
      Provider<SetAllMessagesReadUseCase> setAllMessagesReadUseCaseProvider,
      Provider<GetMessageByIndexUseCase> getMessageByIndexUseCaseProvider,
      Provider<SendTextMessageUseCase> sendTextMessageUseCaseProvider,
      Provider<GetConversationParticipantsUseCase> getConversationParticipantsUseCaseProvider,
      Provider<CanUserSendMessagesUseCase> canUserSendMessagesUseCaseProvider) {
    return new LegacyChatConversationViewModel_Factory(kmlChatClientProvider, kmlMediaUtilsProvider, coroutineDispatcherProvider, stringResourcesUtilProvider, setAllMessagesReadUseCaseProvider, getMessageByIndexUseCaseProvider, sendTextMessageUseCaseProvider, getConversationParticipantsUseCaseProvider, canUserSendMessagesUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, letting callers bypass the providers; the
   * arguments map by position onto the view model constructor.
   */
  public static LegacyChatConversationViewModel newInstance(KMLChatClient kmlChatClient,
      KMLMediaUtils kmlMediaUtils, CoroutineDispatcher coroutineDispatcher,
      StringResourcesUtil stringResourcesUtil, SetAllMessagesReadUseCase setAllMessagesReadUseCase,
      GetMessageByIndexUseCase getMessageByIndexUseCase,
      SendTextMessageUseCase sendTextMessageUseCase,
      GetConversationParticipantsUseCase getConversationParticipantsUseCase,
      CanUserSendMessagesUseCase canUserSendMessagesUseCase, String conversationSid,
      String senderId) {
    // Both trailing parameters are Strings, so swapping conversationSid and senderId here or at a
    // call site would still compile but would give the view model the wrong ids.
    return new LegacyChatConversationViewModel(kmlChatClient, kmlMediaUtils, coroutineDispatcher, stringResourcesUtil, setAllMessagesReadUseCase, getMessageByIndexUseCase, sendTextMessageUseCase, getConversationParticipantsUseCase, canUserSendMessagesUseCase, conversationSid, senderId);
  }
}
