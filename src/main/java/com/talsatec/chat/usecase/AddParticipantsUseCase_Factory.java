/*
 * Supplies AddParticipantsUseCase objects to Dagger from six Providers: a coroutine dispatcher,
 * the conversation and chat-participant stores, a MakeUserAsAdminUseCase, string resources and a
 * Gson instance. The constructor stores the providers. The get method pulls one value from each,
 * in a fixed order, and hands them to newInstance, which calls the use case constructor. Nothing
 * is cached here, so every get yields a fresh use case.
 */
package com.talsatec.chat.usecase;

import com.google.gson.Gson;
import com.talsatec.chat.data.network.IChatParticipantStore;
import com.talsatec.chat.data.network.IConversationStore;
import com.talsatec.views.common.resources.StringResourcesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddParticipantsUseCase_Factory implements Factory<AddParticipantsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IConversationStore> conversationStoreProvider;

  /**
   * One dependency is itself a use case, so building this object also pulls a
   * MakeUserAsAdminUseCase from its provider each time get runs.
   */
  private final Provider<MakeUserAsAdminUseCase> makeUserAsAdminUseCaseProvider;

  private final Provider<IChatParticipantStore> chatParticipantStoreProvider;

  private final Provider<StringResourcesUtil> stringResourcesUtilProvider;

  private final Provider<Gson> gsonProvider;

  public AddParticipantsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider,
      Provider<MakeUserAsAdminUseCase> makeUserAsAdminUseCaseProvider,
      Provider<IChatParticipantStore> chatParticipantStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider, Provider<Gson> gsonProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationStoreProvider = conversationStoreProvider;
    this.makeUserAsAdminUseCaseProvider = makeUserAsAdminUseCaseProvider;
    this.chatParticipantStoreProvider = chatParticipantStoreProvider;
    this.stringResourcesUtilProvider = stringResourcesUtilProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddParticipantsUseCase get() {
    // Arguments are passed by position in constructor order. All six types differ, so a misordered
    // call would not compile.
    return newInstance(dispatcherProvider.get(), conversationStoreProvider.get(), makeUserAsAdminUseCaseProvider.get(), chatParticipantStoreProvider.get(), stringResourcesUtilProvider.get(), gsonProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same parameter order.
   */
  public static AddParticipantsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider,
      Provider<MakeUserAsAdminUseCase> makeUserAsAdminUseCaseProvider,
      Provider<IChatParticipantStore> chatParticipantStoreProvider,
      Provider<StringResourcesUtil> stringResourcesUtilProvider, Provider<Gson> gsonProvider) {
    return new AddParticipantsUseCase_Factory(dispatcherProvider, conversationStoreProvider, makeUserAsAdminUseCaseProvider, chatParticipantStoreProvider, stringResourcesUtilProvider, gsonProvider);
  }

  /**
   * Static entry for callers that already hold all six dependencies. It forwards them unchanged
   * and adds no checks, so null arguments reach the use case constructor as they are.
   */
  public static AddParticipantsUseCase newInstance(CoroutineDispatcher dispatcher,
      IConversationStore conversationStore, MakeUserAsAdminUseCase makeUserAsAdminUseCase,
      IChatParticipantStore chatParticipantStore, StringResourcesUtil stringResourcesUtil,
      Gson gson) {
    return new AddParticipantsUseCase(dispatcher, conversationStore, makeUserAsAdminUseCase, chatParticipantStore, stringResourcesUtil, gson);
  }
}
