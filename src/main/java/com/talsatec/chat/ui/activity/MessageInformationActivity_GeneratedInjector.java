/*
 * Declares one injection entry point that takes a MessageInformationActivity instance.
 */
package com.talsatec.chat.ui.activity;

public interface MessageInformationActivity_GeneratedInjector {
  void injectMessageInformationActivity(MessageInformationActivity messageInformationActivity);
}
