/*
 * Declares one injection entry point that takes an AddParticipantsFragment instance.
 */
package com.talsatec.chat.ui.fragments;

public interface AddParticipantsFragment_GeneratedInjector {
  void injectAddParticipantsFragment(AddParticipantsFragment addParticipantsFragment);
}
