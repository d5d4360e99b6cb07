/*
 * Creates CanUserSendMessagesUseCase objects for Dagger from a coroutine dispatcher provider and a
 * conversation store provider. The constructor keeps both providers. Each get call resolves them
 * and passes the values to newInstance, which calls the use case constructor.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.data.network.IConversationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CanUserSendMessagesUseCase_Factory implements Factory<CanUserSendMessagesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IConversationStore> conversationStoreProvider;

  public CanUserSendMessagesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationStoreProvider = conversationStoreProvider;
  }

  @Override
  public CanUserSendMessagesUseCase get() {
    // Both providers are queried on every call, so no use case instance is reused between calls.
    return newInstance(dispatcherProvider.get(), conversationStoreProvider.get());
  }

  public static CanUserSendMessagesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider) {
    return new CanUserSendMessagesUseCase_Factory(dispatcherProvider, conversationStoreProvider);
  }

  /**
   * Useful when the dispatcher and store are already in hand; nothing is checked before
   * construction.
   */
  public static CanUserSendMessagesUseCase newInstance(CoroutineDispatcher dispatcher,
      IConversationStore conversationStore) {
    return new CanUserSendMessagesUseCase(dispatcher, conversationStore);
  }
}
