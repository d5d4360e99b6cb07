/*
 * Adapts ConversationViewModel_Factory to the ConversationViewModelFactory interface: create
 * forwards the conversation sid and sender id to the delegate's get, which resolves the remaining
 * dependencies. Both static helpers wrap one new adapter in a Dagger InstanceFactory, which
 * returns that same adapter on every request.
 */
package com.talsatec.chat.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConversationViewModelFactory_Impl implements ConversationViewModelFactory {
  private final ConversationViewModel_Factory delegateFactory;

  ConversationViewModelFactory_Impl(ConversationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConversationViewModel create(String conversationSid, String senderId) {
    return delegateFactory.get(conversationSid, senderId);
  }

  public static Provider<ConversationViewModelFactory> create(
      ConversationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ConversationViewModelFactory> createFactoryProvider(
      ConversationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ConversationViewModelFactory_Impl(delegateFactory));
  }
}
