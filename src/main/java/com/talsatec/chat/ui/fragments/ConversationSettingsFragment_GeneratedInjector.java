/*
 * Declares one injection entry point that takes a ConversationSettingsFragment instance.
 */
package com.talsatec.chat.ui.fragments;

public interface ConversationSettingsFragment_GeneratedInjector {
  void injectConversationSettingsFragment(
      ConversationSettingsFragment conversationSettingsFragment);
}
