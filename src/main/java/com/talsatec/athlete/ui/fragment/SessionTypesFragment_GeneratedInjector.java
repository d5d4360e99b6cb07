/*
 * Declares the single method that Hilt's component uses to inject a SessionTypesFragment.
 */
package com.talsatec.athlete.ui.fragment;

public interface SessionTypesFragment_GeneratedInjector {
  void injectSessionTypesFragment(SessionTypesFragment sessionTypesFragment);
}
