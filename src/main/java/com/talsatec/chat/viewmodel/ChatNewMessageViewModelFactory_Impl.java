/*
 * Implements ChatNewMessageViewModelFactory by forwarding each create call to
 * ChatNewMessageViewModel_Factory with an int orgId, a userId and a list of KMLChannel direct
 * messages. This adapter holds only that delegate and adds no logic of its own.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.models.KMLChannel;

import dagger.internal.InstanceFactory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ChatNewMessageViewModelFactory_Impl implements ChatNewMessageViewModelFactory {
  private final ChatNewMessageViewModel_Factory delegateFactory;

  ChatNewMessageViewModelFactory_Impl(ChatNewMessageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatNewMessageViewModel create(int orgId, String userId,
      ArrayList<KMLChannel> directMessages) {
    return delegateFactory.get(orgId, userId, directMessages);
  }

  /**
   * Each static method builds a new adapter around the delegate and wraps it, so the returned
   * provider always yields that adapter.
   */
  public static Provider<ChatNewMessageViewModelFactory> create(
      ChatNewMessageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatNewMessageViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChatNewMessageViewModelFactory> createFactoryProvider(
      ChatNewMessageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatNewMessageViewModelFactory_Impl(delegateFactory));
  }
}
