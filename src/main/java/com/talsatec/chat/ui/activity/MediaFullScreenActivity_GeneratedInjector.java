/*
 * Declares one injection entry point that takes a MediaFullScreenActivity instance.
 */
package com.talsatec.chat.ui.activity;

public interface MediaFullScreenActivity_GeneratedInjector {
  void injectMediaFullScreenActivity(MediaFullScreenActivity mediaFullScreenActivity);
}
