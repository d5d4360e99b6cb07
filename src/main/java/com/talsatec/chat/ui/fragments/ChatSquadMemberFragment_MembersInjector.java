/*
 * Sets the viewModelFactory field on an existing ChatSquadMemberFragment. injectMembers reads the
 * stored provider and passes the value to the static injectViewModelFactory, which assigns the
 * field. Nothing is set on the fragment until injection runs.
 */
package com.talsatec.chat.ui.fragments;

import com.talsatec.chat.viewmodel.ChatSquadMemberViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSquadMemberFragment_MembersInjector implements MembersInjector<ChatSquadMemberFragment> {
  private final Provider<ChatSquadMemberViewModelFactory> viewModelFactoryProvider;

  public ChatSquadMemberFragment_MembersInjector(
      Provider<ChatSquadMemberViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatSquadMemberFragment> create(
      Provider<ChatSquadMemberViewModelFactory> viewModelFactoryProvider) {
    return new ChatSquadMemberFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatSquadMemberFragment instance) {
    // The provider is read on every call, so injecting twice replaces the first factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChatSquadMemberFragment instance,
      ChatSquadMemberViewModelFactory viewModelFactory) {
    // Assigned directly from another class, which requires a non-private field.
    instance.viewModelFactory = viewModelFactory;
  }
}
