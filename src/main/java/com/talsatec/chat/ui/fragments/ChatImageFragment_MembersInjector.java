/*
 * Sets the chatImageViewModelFactory field on an existing ChatImageFragment. injectMembers reads
 * the stored provider and passes the value to the static injectChatImageViewModelFactory, which
 * assigns the field. The field is filled only when one of these methods runs on the instance.
 */
package com.talsatec.chat.ui.fragments;

import com.talsatec.chat.viewmodel.ChatImageViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatImageFragment_MembersInjector implements MembersInjector<ChatImageFragment> {
  private final Provider<ChatImageViewModelFactory> chatImageViewModelFactoryProvider;

  public ChatImageFragment_MembersInjector(
      Provider<ChatImageViewModelFactory> chatImageViewModelFactoryProvider) {
    this.chatImageViewModelFactoryProvider = chatImageViewModelFactoryProvider;
  }

  public static MembersInjector<ChatImageFragment> create(
      Provider<ChatImageViewModelFactory> chatImageViewModelFactoryProvider) {
    return new ChatImageFragment_MembersInjector(chatImageViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatImageFragment instance) {
    // The provider is queried each time, so repeated injection may assign a different factory
    // instance.
    injectChatImageViewModelFactory(instance, chatImageViewModelFactoryProvider.get());
  }

  public static void injectChatImageViewModelFactory(ChatImageFragment instance,
      ChatImageViewModelFactory chatImageViewModelFactory) {
    // Written directly from another class, so the field must stay non-private. A null fragment
    // throws NullPointerException.
    instance.chatImageViewModelFactory = chatImageViewModelFactory;
  }
}
