/*
 * Produces DeleteConversationUseCase objects for Dagger from a dispatcher provider, a conversation
 * store provider and a MakeUserAsAdminUseCase provider. The get method resolves all three each
 * time it runs and forwards them to newInstance, which calls the use case constructor. No instance
 * is cached, so repeated get calls create separate use cases.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.data.network.IConversationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteConversationUseCase_Factory implements Factory<DeleteConversationUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IConversationStore> conversationStoreProvider;

  /**
   * Because a use case is nested as a dependency, each get also requests a MakeUserAsAdminUseCase
   * from its provider.
   */
  private final Provider<MakeUserAsAdminUseCase> makeUserAsAdminUseCaseProvider;

  public DeleteConversationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider,
      Provider<MakeUserAsAdminUseCase> makeUserAsAdminUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationStoreProvider = conversationStoreProvider;
    this.makeUserAsAdminUseCaseProvider = makeUserAsAdminUseCaseProvider;
  }

  @Override
  public DeleteConversationUseCase get() {
    // Arguments follow constructor order: dispatcher, store, then the nested use case.
    return newInstance(dispatcherProvider.get(), conversationStoreProvider.get(), makeUserAsAdminUseCaseProvider.get());
  }

  public static DeleteConversationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider,
      Provider<MakeUserAsAdminUseCase> makeUserAsAdminUseCaseProvider) {
    return new DeleteConversationUseCase_Factory(dispatcherProvider, conversationStoreProvider, makeUserAsAdminUseCaseProvider);
  }

  /**
   * Lets callers build the use case from existing objects; no argument is validated.
   */
  public static DeleteConversationUseCase newInstance(CoroutineDispatcher dispatcher,
      IConversationStore conversationStore, MakeUserAsAdminUseCase makeUserAsAdminUseCase) {
    return new DeleteConversationUseCase(dispatcher, conversationStore, makeUserAsAdminUseCase);
  }
}
