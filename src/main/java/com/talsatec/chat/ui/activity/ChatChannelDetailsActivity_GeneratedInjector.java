/*
 * Declares one injection entry point that takes a ChatChannelDetailsActivity instance.
 */
package com.talsatec.chat.ui.activity;

public interface ChatChannelDetailsActivity_GeneratedInjector {
  void injectChatChannelDetailsActivity(ChatChannelDetailsActivity chatChannelDetailsActivity);
}
