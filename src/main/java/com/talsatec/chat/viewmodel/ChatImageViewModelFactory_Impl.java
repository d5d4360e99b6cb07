/*
 * Lets callers create a ChatImageViewModel for a given KMLMediaAttachment through the
 * ChatImageViewModelFactory interface. Each call is forwarded to ChatImageViewModel_Factory, which
 * supplies the dispatcher, the media utility and the message lookup use case.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.models.KMLMediaAttachment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChatImageViewModelFactory_Impl implements ChatImageViewModelFactory {
  private final ChatImageViewModel_Factory delegateFactory;

  ChatImageViewModelFactory_Impl(ChatImageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatImageViewModel create(KMLMediaAttachment kmlMediaAttachment) {
    return delegateFactory.get(kmlMediaAttachment);
  }

  /**
   * Both creators return a provider fixed to one adapter that wraps the given delegate.
   */
  public static Provider<ChatImageViewModelFactory> create(
      ChatImageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatImageViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChatImageViewModelFactory> createFactoryProvider(
      ChatImageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatImageViewModelFactory_Impl(delegateFactory));
  }
}
