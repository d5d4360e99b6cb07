/*
 * Builds ExitConversationUseCase objects for Dagger from a dispatcher provider, a conversation
 * store provider and a MakeUserAsAdminUseCase provider. The constructor and create only store the
 * providers. The get method resolves all three on every call and hands them to newInstance, which
 * calls the use case constructor. It takes the same three dependencies, in the same order, as the
 * delete-conversation factory.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.data.network.IConversationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExitConversationUseCase_Factory implements Factory<ExitConversationUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IConversationStore> conversationStoreProvider;

  /**
   * The nested use case comes from its own provider, so how often it is recreated depends on that
   * provider.
   */
  private final Provider<MakeUserAsAdminUseCase> makeUserAsAdminUseCaseProvider;

  public ExitConversationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider,
      Provider<MakeUserAsAdminUseCase> makeUserAsAdminUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationStoreProvider = conversationStoreProvider;
    this.makeUserAsAdminUseCaseProvider = makeUserAsAdminUseCaseProvider;
  }

  @Override
  public ExitConversationUseCase get() {
    // All three providers are queried on each call, so no use case instance is reused.
    return newInstance(dispatcherProvider.get(), conversationStoreProvider.get(), makeUserAsAdminUseCaseProvider.get());
  }

  public static ExitConversationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider,
      Provider<MakeUserAsAdminUseCase> makeUserAsAdminUseCaseProvider) {
    return new ExitConversationUseCase_Factory(dispatcherProvider, conversationStoreProvider, makeUserAsAdminUseCaseProvider);
  }

  /**
   * Static entry for ready-made dependencies, passed to the constructor unchanged and without
   * checks.
   */
  public static ExitConversationUseCase newInstance(CoroutineDispatcher dispatcher,
      IConversationStore conversationStore, MakeUserAsAdminUseCase makeUserAsAdminUseCase) {
    return new ExitConversationUseCase(dispatcher, conversationStore, makeUserAsAdminUseCase);
  }
}
