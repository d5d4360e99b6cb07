/*
 * Declares one injection entry point that takes a MediaFullScreenFragment instance.
 */
package com.talsatec.chat.ui.fragments;

public interface MediaFullScreenFragment_GeneratedInjector {
  void injectMediaFullScreenFragment(MediaFullScreenFragment mediaFullScreenFragment);
}
