/*
 * Declares one method that takes a MessageInformationFragment so an injector can fill in its
 * dependencies.
 */
package com.talsatec.chat.ui.fragments;

public interface MessageInformationFragment_GeneratedInjector {
  void injectMessageInformationFragment(
      MessageInformationFragment messageInformationFragment);
}
