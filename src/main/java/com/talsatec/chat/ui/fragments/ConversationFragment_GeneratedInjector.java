/*
 * Declares one injection entry point that takes a ConversationFragment instance.
 */
package com.talsatec.chat.ui.fragments;

public interface ConversationFragment_GeneratedInjector {
  void injectConversationFragment(ConversationFragment conversationFragment);
}
