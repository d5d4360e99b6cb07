/*
 * Creates CreateNewChannelUseCase objects for Dagger from a dispatcher provider and an
 * IChatCreationStore provider. The constructor only stores the providers. Each get call resolves
 * them and forwards the values to newInstance, so a new use case is built on every call.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.data.network.IChatCreationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateNewChannelUseCase_Factory implements Factory<CreateNewChannelUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Chat-creation store provider, also used by the direct-message use case factory.
   */
  private final Provider<IChatCreationStore> chatCreationStoreProvider;

  public CreateNewChannelUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IChatCreationStore> chatCreationStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.chatCreationStoreProvider = chatCreationStoreProvider;
  }

  @Override
  public CreateNewChannelUseCase get() {
    return newInstance(dispatcherProvider.get(), chatCreationStoreProvider.get());
  }

  public static CreateNewChannelUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IChatCreationStore> chatCreationStoreProvider) {
    return new CreateNewChannelUseCase_Factory(dispatcherProvider, chatCreationStoreProvider);
  }

  /**
   * Builds the use case from ready values, with no checks before the constructor runs.
   */
  public static CreateNewChannelUseCase newInstance(CoroutineDispatcher dispatcher,
      IChatCreationStore chatCreationStore) {
    return new CreateNewChannelUseCase(dispatcher, chatCreationStore);
  }
}
