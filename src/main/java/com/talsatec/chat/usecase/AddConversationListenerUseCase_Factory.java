/*
 * Builds AddConversationListenerUseCase objects for Dagger from two Providers, one for a coroutine
 * dispatcher and one for the conversation store. The constructor only stores the providers. Each
 * get call asks both for a value and passes them, dispatcher first, to newInstance.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.data.network.IConversationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddConversationListenerUseCase_Factory implements Factory<AddConversationListenerUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IConversationStore> conversationStoreProvider;

  public AddConversationListenerUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationStoreProvider = conversationStoreProvider;
  }

  @Override
  public AddConversationListenerUseCase get() {
    // The providers are resolved on every call, so each get returns a new use case rather than a
    // cached one. Whether the dispatcher or store behind it is shared depends on how those
    // providers are scoped.
    return newInstance(dispatcherProvider.get(), conversationStoreProvider.get());
  }

  public static AddConversationListenerUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider) {
    return new AddConversationListenerUseCase_Factory(dispatcherProvider, conversationStoreProvider);
  }

  /**
   * Lets callers that already hold both values build the use case without providers. The arguments
   * go straight to the constructor with no checks.
   */
  public static AddConversationListenerUseCase newInstance(CoroutineDispatcher dispatcher,
      IConversationStore conversationStore) {
    return new AddConversationListenerUseCase(dispatcher, conversationStore);
  }
}
