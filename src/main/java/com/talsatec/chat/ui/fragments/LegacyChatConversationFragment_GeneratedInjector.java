/*
 * Declares one injection entry point that takes a LegacyChatConversationFragment instance.
 */
package com.talsatec.chat.ui.fragments;

public interface LegacyChatConversationFragment_GeneratedInjector {
  void injectLegacyChatConversationFragment(
      LegacyChatConversationFragment legacyChatConversationFragment);
}
