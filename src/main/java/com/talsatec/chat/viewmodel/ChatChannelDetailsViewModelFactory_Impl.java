/*
 * Bridges the ChatChannelDetailsViewModelFactory interface to ChatChannelDetailsViewModel_Factory.
 * Callers pass an int orgId, a userId and a list of participants at creation time, while the
 * remaining dependencies come from the delegate's providers.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.models.KMLChatSquadMember;

import dagger.internal.InstanceFactory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ChatChannelDetailsViewModelFactory_Impl implements ChatChannelDetailsViewModelFactory {
  private final ChatChannelDetailsViewModel_Factory delegateFactory;

  ChatChannelDetailsViewModelFactory_Impl(ChatChannelDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatChannelDetailsViewModel create(int orgId, String userId,
      ArrayList<KMLChatSquadMember> participants) {
    // orgId is an int here, unlike the String orgId taken by AddParticipantsViewModelFactory;
    // arguments are forwarded in the same order.
    return delegateFactory.get(orgId, userId, participants);
  }

  /**
   * Each static creator wraps one new adapter in InstanceFactory, so the returned provider always
   * yields that adapter.
   */
  public static Provider<ChatChannelDetailsViewModelFactory> create(
      ChatChannelDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatChannelDetailsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChatChannelDetailsViewModelFactory> createFactoryProvider(
      ChatChannelDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatChannelDetailsViewModelFactory_Impl(delegateFactory));
  }
}
