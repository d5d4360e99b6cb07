/*
 * Supplies Dagger with the CoroutineDispatcher from ChatModule.providesDefaultDispatcher and
 * rejects a null result. The factory holds no state, so create hands out one shared instance.
 */
package com.talsatec.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChatModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static ChatModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.providesDefaultDispatcher());
  }

  /**
   * The holder class is initialized only on the first call to create. JVM class initialization
   * therefore builds the shared factory lazily and exactly once, even under concurrent first
   * calls.
   */
  private static final class InstanceHolder {
    private static final ChatModule_ProvidesDefaultDispatcherFactory INSTANCE = new ChatModule_ProvidesDefaultDispatcherFactory();
  }
}
