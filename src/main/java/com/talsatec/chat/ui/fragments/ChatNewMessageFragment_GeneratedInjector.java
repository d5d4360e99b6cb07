/*
 * Declares one injection entry point that takes a ChatNewMessageFragment instance.
 */
package com.talsatec.chat.ui.fragments;

public interface ChatNewMessageFragment_GeneratedInjector {
  void injectChatNewMessageFragment(ChatNewMessageFragment chatNewMessageFragment);
}
