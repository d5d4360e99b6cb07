/*
 * Supplies a ChatTokenManager from AppModule.Companion.getChatTokenManager with no arguments. The
 * factory holds no state, so create() returns one shared instance.
 */
package com.talsatec.athlete.di;

import com.talsatec.chat.data.manager.ChatTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_GetChatTokenManagerFactory implements Factory<ChatTokenManager> {
  @Override
  public ChatTokenManager get() {
    // Each get() calls the module method again; this factory keeps no copy of the result.
    return getChatTokenManager();
  }

  public static AppModule_Companion_GetChatTokenManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatTokenManager getChatTokenManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getChatTokenManager());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_GetChatTokenManagerFactory INSTANCE = new AppModule_Companion_GetChatTokenManagerFactory();
  }
}
