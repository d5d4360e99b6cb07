/*
 * Creates FailedMessageTypeMapper objects on request. get() takes a CoroutineDispatcher from the
 * stored Provider and passes it to newInstance, which runs the constructor, so every get() returns
 * a new mapper.
 */
package com.talsatec.chat.models.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FailedMessageTypeMapper_Factory implements Factory<FailedMessageTypeMapper> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FailedMessageTypeMapper_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FailedMessageTypeMapper get() {
    // The dispatcher is read on each call and not cached here, so the mapper gets whatever the
    // provider returns at that moment.
    return newInstance(dispatcherProvider.get());
  }

  public static FailedMessageTypeMapper_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FailedMessageTypeMapper_Factory(dispatcherProvider);
  }

  public static FailedMessageTypeMapper newInstance(CoroutineDispatcher dispatcher) {
    return new FailedMessageTypeMapper(dispatcher);
  }
}
