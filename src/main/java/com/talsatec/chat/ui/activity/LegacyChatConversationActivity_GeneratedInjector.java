/*
 * Declares one injection entry point that takes a LegacyChatConversationActivity instance.
 */
package com.talsatec.chat.ui.activity;

public interface LegacyChatConversationActivity_GeneratedInjector {
  void injectLegacyChatConversationActivity(
      LegacyChatConversationActivity legacyChatConversationActivity);
}
