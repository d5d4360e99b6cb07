/*
 * Declares one injection entry point that takes a ChatImageFragment instance.
 */
package com.talsatec.chat.ui.fragments;

public interface ChatImageFragment_GeneratedInjector {
  void injectChatImageFragment(ChatImageFragment chatImageFragment);
}
