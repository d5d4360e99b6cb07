/*
 * Produces CanUserLeaveConversationUseCase objects for Dagger from four Providers: a dispatcher,
 * the conversation store, a user-type manager and a GetConversationTypeUseCase. The constructor
 * and create only store the providers. The get method resolves all four in order and passes them
 * to newInstance, so a new use case, with a freshly requested GetConversationTypeUseCase, is built
 * on every call.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.data.IUserTypeManager;
import com.talsatec.chat.data.network.IConversationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CanUserLeaveConversationUseCase_Factory implements Factory<CanUserLeaveConversationUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IConversationStore> conversationStoreProvider;

  private final Provider<IUserTypeManager> userTypeManagerProvider;

  /**
   * This dependency is another use case, so asking for this object also asks for that one. Its
   * provider decides whether a new GetConversationTypeUseCase is created each time.
   */
  private final Provider<GetConversationTypeUseCase> getConversationTypeUseCaseProvider;

  public CanUserLeaveConversationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider,
      Provider<IUserTypeManager> userTypeManagerProvider,
      Provider<GetConversationTypeUseCase> getConversationTypeUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.conversationStoreProvider = conversationStoreProvider;
    this.userTypeManagerProvider = userTypeManagerProvider;
    this.getConversationTypeUseCaseProvider = getConversationTypeUseCaseProvider;
  }

  @Override
  public CanUserLeaveConversationUseCase get() {
    // Providers are called only here, not in the constructor. Building the factory therefore does
    // no work until a use case is actually needed.
    return newInstance(dispatcherProvider.get(), conversationStoreProvider.get(), userTypeManagerProvider.get(), getConversationTypeUseCaseProvider.get());
  }

  public static CanUserLeaveConversationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IConversationStore> conversationStoreProvider,
      Provider<IUserTypeManager> userTypeManagerProvider,
      Provider<GetConversationTypeUseCase> getConversationTypeUseCaseProvider) {
    return new CanUserLeaveConversationUseCase_Factory(dispatcherProvider, conversationStoreProvider, userTypeManagerProvider, getConversationTypeUseCaseProvider);
  }

  /**
   * Public static path that takes already-built collaborators in the same order as the constructor
   * and forwards them without checks.
   */
  public static CanUserLeaveConversationUseCase newInstance(CoroutineDispatcher dispatcher,
      IConversationStore conversationStore, IUserTypeManager userTypeManager,
      GetConversationTypeUseCase getConversationTypeUseCase) {
    return new CanUserLeaveConversationUseCase(dispatcher, conversationStore, userTypeManager, getConversationTypeUseCase);
  }
}
