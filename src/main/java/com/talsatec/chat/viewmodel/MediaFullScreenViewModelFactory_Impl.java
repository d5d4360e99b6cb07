/*
 * Implements MediaFullScreenViewModelFactory by forwarding each create call, with its conversation
 * id, message index and url, to a wrapped MediaFullScreenViewModel_Factory. The static methods
 * wrap one new adapter in an InstanceFactory, which hands back that same adapter on every request.
 */
package com.talsatec.chat.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MediaFullScreenViewModelFactory_Impl implements MediaFullScreenViewModelFactory {
  private final MediaFullScreenViewModel_Factory delegateFactory;

  MediaFullScreenViewModelFactory_Impl(MediaFullScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaFullScreenViewModel create(String conversationSid, long messageIndex, String url) {
    return delegateFactory.get(conversationSid, messageIndex, url);
  }

  public static Provider<MediaFullScreenViewModelFactory> create(
      MediaFullScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaFullScreenViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MediaFullScreenViewModelFactory> createFactoryProvider(
      MediaFullScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaFullScreenViewModelFactory_Impl(delegateFactory));
  }
}
