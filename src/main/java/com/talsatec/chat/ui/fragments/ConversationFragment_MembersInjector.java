/*
 * Sets the viewModelFactory field on an existing ConversationFragment. injectMembers reads the
 * stored provider and passes the value to the static injectViewModelFactory, which assigns the
 * field. The field is set only when injection runs on the instance.
 */
package com.talsatec.chat.ui.fragments;

import com.talsatec.chat.viewmodel.ConversationViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<ConversationViewModelFactory> viewModelFactoryProvider;

  public ConversationFragment_MembersInjector(
      Provider<ConversationViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<ConversationViewModelFactory> viewModelFactoryProvider) {
    return new ConversationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // One provider lookup per call, and a repeated call overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConversationFragment instance,
      ConversationViewModelFactory viewModelFactory) {
    // A direct write from another class, so the field must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
