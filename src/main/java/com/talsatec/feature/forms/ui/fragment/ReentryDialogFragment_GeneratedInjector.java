package com.talsatec.feature.forms.ui.fragment;

/**
 * Interface which defines the binding for the generated Fragment injector.
 */
public interface ReentryDialogFragment_GeneratedInjector {
  /**
   * Called by the injection component once per dialog instance to fill its injected fields.
   */
  void injectReentryDialogFragment(ReentryDialogFragment reentryDialogFragment);
}
