/*
 * Implements ChannelListViewModelFactory by delegating to ChannelListViewModel_Factory. A
 * KMLChatPushClient supplied at call time is combined with the injected dependencies to build a
 * ChannelListViewModel.
 */
package com.talsatec.chat.viewmodel;

import com.talsatec.chat.token.KMLChatPushClient;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChannelListViewModelFactory_Impl implements ChannelListViewModelFactory {
  private final ChannelListViewModel_Factory delegateFactory;

  ChannelListViewModelFactory_Impl(ChannelListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelListViewModel create(KMLChatPushClient chatPushClient) {
    return delegateFactory.get(chatPushClient);
  }

  /**
   * Both static methods return a provider that always hands back one shared adapter instance; they
   * differ only in the provider type they return.
   */
  public static Provider<ChannelListViewModelFactory> create(
      ChannelListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelListViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChannelListViewModelFactory> createFactoryProvider(
      ChannelListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChannelListViewModelFactory_Impl(delegateFactory));
  }
}
