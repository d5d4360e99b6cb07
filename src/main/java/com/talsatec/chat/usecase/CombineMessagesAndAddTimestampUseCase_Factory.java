/*
 * Supplies CombineMessagesAndAddTimestampUseCase objects to Dagger from a dispatcher provider and
 * a MessageTimestampHelper provider. The get method resolves both providers at call time and
 * passes them to newInstance, which calls the use case constructor. No state beyond the two
 * providers is kept, so every get yields a separate use case.
 */
package com.talsatec.chat.usecase;

import com.talsatec.chat.models.message.MessageTimestampHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CombineMessagesAndAddTimestampUseCase_Factory implements Factory<CombineMessagesAndAddTimestampUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The timestamp helper is the only collaborator besides the dispatcher; whether it is shared
   * across use cases depends on its provider.
   */
  private final Provider<MessageTimestampHelper> messageTimestampHelperProvider;

  public CombineMessagesAndAddTimestampUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessageTimestampHelper> messageTimestampHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.messageTimestampHelperProvider = messageTimestampHelperProvider;
  }

  @Override
  public CombineMessagesAndAddTimestampUseCase get() {
    // Resolution happens here rather than in the constructor, so the factory can be built before
    // its dependencies are ready.
    return newInstance(dispatcherProvider.get(), messageTimestampHelperProvider.get());
  }

  public static CombineMessagesAndAddTimestampUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MessageTimestampHelper> messageTimestampHelperProvider) {
    return new CombineMessagesAndAddTimestampUseCase_Factory(dispatcherProvider, messageTimestampHelperProvider);
  }

  /**
   * Direct construction for callers holding both values; the dispatcher argument comes first.
   */
  public static CombineMessagesAndAddTimestampUseCase newInstance(CoroutineDispatcher dispatcher,
      MessageTimestampHelper messageTimestampHelper) {
    return new CombineMessagesAndAddTimestampUseCase(dispatcher, messageTimestampHelper);
  }
}
