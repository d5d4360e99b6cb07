/*
 * Adapts LegacyChatConversationViewModel_Factory to the LegacyChatConversationViewModelFactory
 * interface: create hands the conversation sid and sender id straight to the delegate's get and
 * returns its result. Each static helper wraps one new adapter in a Dagger InstanceFactory, so the
 * provider it returns always hands back that one adapter.
 */
package com.talsatec.chat.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LegacyChatConversationViewModelFactory_Impl implements LegacyChatConversationViewModelFactory {
  private final LegacyChatConversationViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets an adapter only through the static helpers.
   */
  LegacyChatConversationViewModelFactory_Impl(
      LegacyChatConversationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LegacyChatConversationViewModel create(String conversationSid, String senderId) {
    return delegateFactory.get(conversationSid, senderId);
  }

  public static Provider<LegacyChatConversationViewModelFactory> create(
      LegacyChatConversationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LegacyChatConversationViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Differs from create only in returning dagger.internal.Provider instead of
   * javax.inject.Provider; each call still builds a new adapter around the given delegate.
   */
  public static dagger.internal.Provider<LegacyChatConversationViewModelFactory> createFactoryProvider(
      LegacyChatConversationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LegacyChatConversationViewModelFactory_Impl(delegateFactory));
  }
}
