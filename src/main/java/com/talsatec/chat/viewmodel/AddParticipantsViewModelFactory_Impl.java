/*
 * Adapts AddParticipantsViewModel_Factory to the AddParticipantsViewModelFactory interface.
 * Callers supply orgId, conversationSid and userId at runtime, and the use-case dependencies come
 * from the delegate's providers.
 */
package com.talsatec.chat.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddParticipantsViewModelFactory_Impl implements AddParticipantsViewModelFactory {
  private final AddParticipantsViewModel_Factory delegateFactory;

  AddParticipantsViewModelFactory_Impl(AddParticipantsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddParticipantsViewModel create(String orgId, String conversationSid,
      String userId) {
    // The ids pass through in the same order without checks, so a null id reaches the view model
    // constructor unchanged.
    return delegateFactory.get(orgId, conversationSid, userId);
  }

  /**
   * Both static creators wrap one new adapter in InstanceFactory, so every get on the returned
   * provider yields that same adapter.
   */
  public static Provider<AddParticipantsViewModelFactory> create(
      AddParticipantsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddParticipantsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AddParticipantsViewModelFactory> createFactoryProvider(
      AddParticipantsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddParticipantsViewModelFactory_Impl(delegateFactory));
  }
}
