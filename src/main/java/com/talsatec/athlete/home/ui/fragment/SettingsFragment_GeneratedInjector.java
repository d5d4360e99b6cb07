/*
 * Declares one entry method that takes a SettingsFragment for member injection.
 */
package com.talsatec.athlete.home.ui.fragment;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
