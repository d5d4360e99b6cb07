/*
 * Creates AssignAdminsUseCase objects for Dagger from a dispatcher provider and a chat-participant
 * store provider. The get method resolves both providers and passes the values to newInstance.
 * Because nothing is stored between calls, each get builds a separate use case.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.data.network.IChatParticipantStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AssignAdminsUseCase_Factory implements Factory<AssignAdminsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IChatParticipantStore> chatParticipantStoreProvider;

  public AssignAdminsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IChatParticipantStore> chatParticipantStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.chatParticipantStoreProvider = chatParticipantStoreProvider;
  }

  @Override
  public AssignAdminsUseCase get() {
    // The dispatcher must come first, matching the order of the newInstance and constructor
    // parameters.
    return newInstance(dispatcherProvider.get(), chatParticipantStoreProvider.get());
  }

  public static AssignAdminsUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IChatParticipantStore> chatParticipantStoreProvider) {
    return new AssignAdminsUseCase_Factory(dispatcherProvider, chatParticipantStoreProvider);
  }

  /**
   * Builds the use case directly from concrete values, bypassing the providers.
   */
  public static AssignAdminsUseCase newInstance(CoroutineDispatcher dispatcher,
      IChatParticipantStore chatParticipantStore) {
    return new AssignAdminsUseCase(dispatcher, chatParticipantStore);
  }
}
