/*
 * Declares one injection entry point that takes a MediaPlayerActivity instance.
 */
package com.talsatec.chat.ui.activity;

public interface MediaPlayerActivity_GeneratedInjector {
  void injectMediaPlayerActivity(MediaPlayerActivity mediaPlayerActivity);
}
