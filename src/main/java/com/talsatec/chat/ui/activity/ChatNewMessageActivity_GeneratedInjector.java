/*
 * Declares one injection entry point that takes a ChatNewMessageActivity instance.
 */
package com.talsatec.chat.ui.activity;

public interface ChatNewMessageActivity_GeneratedInjector {
  void injectChatNewMessageActivity(ChatNewMessageActivity chatNewMessageActivity);
}
