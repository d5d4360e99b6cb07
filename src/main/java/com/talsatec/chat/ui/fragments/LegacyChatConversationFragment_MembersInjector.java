/*
 * Sets the viewModelFactory field on an existing LegacyChatConversationFragment. injectMembers
 * reads the stored provider and passes the value to the static injectViewModelFactory, which
 * assigns the field. The fragment is built elsewhere, so the field is filled only when injection
 * runs.
 */
package com.talsatec.chat.ui.fragments;

import com.talsatec.chat.viewmodel.LegacyChatConversationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyChatConversationFragment_MembersInjector implements MembersInjector<LegacyChatConversationFragment> {
  private final Provider<LegacyChatConversationViewModelFactory> viewModelFactoryProvider;

  public LegacyChatConversationFragment_MembersInjector(
      Provider<LegacyChatConversationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LegacyChatConversationFragment> create(
      Provider<LegacyChatConversationViewModelFactory> viewModelFactoryProvider) {
    return new LegacyChatConversationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LegacyChatConversationFragment instance) {
    // The factory is fetched on each call, so injecting a second time replaces the earlier value
    // with the provider's current result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LegacyChatConversationFragment instance,
      LegacyChatConversationViewModelFactory viewModelFactory) {
    // A plain field write from another class, so the field cannot be private. A null fragment
    // throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
