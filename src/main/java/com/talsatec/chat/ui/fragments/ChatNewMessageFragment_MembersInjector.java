/*
 * Sets the viewModelFactory field on an existing ChatNewMessageFragment. injectMembers reads the
 * stored provider and passes the value to the static injectViewModelFactory, which assigns the
 * field. The field is set only when injection runs on the instance.
 */
package com.talsatec.chat.ui.fragments;

import com.talsatec.chat.viewmodel.ChatNewMessageViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatNewMessageFragment_MembersInjector implements MembersInjector<ChatNewMessageFragment> {
  private final Provider<ChatNewMessageViewModelFactory> viewModelFactoryProvider;

  public ChatNewMessageFragment_MembersInjector(
      Provider<ChatNewMessageViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChatNewMessageFragment> create(
      Provider<ChatNewMessageViewModelFactory> viewModelFactoryProvider) {
    return new ChatNewMessageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatNewMessageFragment instance) {
    // One provider lookup per call, and a later call overwrites the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChatNewMessageFragment instance,
      ChatNewMessageViewModelFactory viewModelFactory) {
    // A direct field write from another class, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
