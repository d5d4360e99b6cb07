/*
 * Declares one injection entry point that takes a ChannelListFragment instance.
 */
package com.talsatec.chat.ui.fragments;

public interface ChannelListFragment_GeneratedInjector {
  void injectChannelListFragment(ChannelListFragment channelListFragment);
}
