/*
 * Supplies a ChatParticipantManager from AppModule.Companion.getChatParticipantManager, which
 * takes no inputs, so one shared factory instance serves every caller.
 */
package com.talsatec.athlete.di;

import com.talsatec.chat.data.manager.ChatParticipantManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_GetChatParticipantManagerFactory implements Factory<ChatParticipantManager> {
  @Override
  public ChatParticipantManager get() {
    return getChatParticipantManager();
  }

  public static AppModule_Companion_GetChatParticipantManagerFactory create() {
    // INSTANCE sits in a nested holder class, so it is built only once, when create() first
    // touches InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static ChatParticipantManager getChatParticipantManager() {
    // A null from the module method raises NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.getChatParticipantManager());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_GetChatParticipantManagerFactory INSTANCE = new AppModule_Companion_GetChatParticipantManagerFactory();
  }
}
