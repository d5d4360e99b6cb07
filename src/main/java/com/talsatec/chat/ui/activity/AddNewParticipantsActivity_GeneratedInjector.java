/*
 * Declares one injection entry point that takes an AddNewParticipantsActivity instance.
 */
package com.talsatec.chat.ui.activity;

public interface AddNewParticipantsActivity_GeneratedInjector {
  void injectAddNewParticipantsActivity(AddNewParticipantsActivity addNewParticipantsActivity);
}
