/*
 * Declares one injection entry point that takes a ChatSquadMemberFragment instance.
 */
package com.talsatec.chat.ui.fragments;

public interface ChatSquadMemberFragment_GeneratedInjector {
  void injectChatSquadMemberFragment(ChatSquadMemberFragment chatSquadMemberFragment);
}
