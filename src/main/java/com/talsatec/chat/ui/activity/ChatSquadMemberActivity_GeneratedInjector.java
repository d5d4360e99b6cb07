/*
 * Declares one injection entry point that takes a ChatSquadMemberActivity instance.
 */
package com.talsatec.chat.ui.activity;

public interface ChatSquadMemberActivity_GeneratedInjector {
  void injectChatSquadMemberActivity(ChatSquadMemberActivity chatSquadMemberActivity);
}
