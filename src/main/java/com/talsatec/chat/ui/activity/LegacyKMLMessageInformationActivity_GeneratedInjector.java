/*
 * Declares one injection entry point that takes a LegacyKMLMessageInformationActivity instance as
 * its parameter.
 */
package com.talsatec.chat.ui.activity;

public interface LegacyKMLMessageInformationActivity_GeneratedInjector {
  void injectLegacyKMLMessageInformationActivity(
      LegacyKMLMessageInformationActivity legacyKMLMessageInformationActivity);
}
