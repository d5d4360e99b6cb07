/*
 * Declares a single hook that injects into a given FormsListFragment instance.
 */
package com.talsatec.athlete.forms.ui.fragment;

public interface FormsListFragment_GeneratedInjector {
  void injectFormsListFragment(FormsListFragment formsListFragment);
}
