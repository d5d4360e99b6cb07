/*
 * Declares one injection entry point that takes a ChatChannelDetailsFragment instance.
 */
package com.talsatec.chat.ui.fragments;

public interface ChatChannelDetailsFragment_GeneratedInjector {
  void injectChatChannelDetailsFragment(ChatChannelDetailsFragment chatChannelDetailsFragment);
}
