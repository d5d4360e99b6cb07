/*
 * Declares one injection entry point that takes a LegacyKMLMessageInformationFragment instance as
 * its parameter.
 */
package com.talsatec.chat.ui.fragments;

public interface LegacyKMLMessageInformationFragment_GeneratedInjector {
  void injectLegacyKMLMessageInformationFragment(
      LegacyKMLMessageInformationFragment legacyKMLMessageInformationFragment);
}
