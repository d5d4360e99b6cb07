/*
 * Declares one injection entry point that takes a ConversationSettingsActivity instance.
 */
package com.talsatec.chat.ui.activity;

public interface ConversationSettingsActivity_GeneratedInjector {
  void injectConversationSettingsActivity(
      ConversationSettingsActivity conversationSettingsActivity);
}
