/*
 * Sets the viewModelFactory field on an existing ChatChannelDetailsFragment. injectMembers reads
 * the stored provider and hands the value to the static injectViewModelFactory, which assigns the
 * field. The fragment is constructed elsewhere, so the field is set only when injection runs.
 */
package com.talsatec.chat.ui.fragments;

import com.talsatec.chat.viewmodel.ChatChannelDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatChannelDetailsFragment_MembersInjector implements MembersInjector<ChatChannelDetailsFragment> {
  private final Provider<ChatChannelDetailsViewModelFactory> viewModelFactoryProvider;

  public ChatChannelDetailsFragment_MembersInjector(
      Provider<ChatChannelDetailsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatChannelDetailsFragment> create(
      Provider<ChatChannelDetailsViewModelFactory> viewModelFactoryProvider) {
    return new ChatChannelDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatChannelDetailsFragment instance) {
    // Read once per injection. Calling this again replaces the earlier factory with whatever the
    // provider returns now.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChatChannelDetailsFragment instance,
      ChatChannelDetailsViewModelFactory viewModelFactory) {
    // A plain field write from another class, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
