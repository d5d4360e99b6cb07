/*
 * Declares one injection entry point that takes a ConversationActivity instance.
 */
package com.talsatec.chat.ui.activity;

public interface ConversationActivity_GeneratedInjector {
  void injectConversationActivity(ConversationActivity conversationActivity);
}
