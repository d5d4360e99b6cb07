package com.talsatec.feature.forms.ui.fragment;

/**
 * Interface which defines the binding for the generated Fragment injector.
 */
public interface SectionFragment_GeneratedInjector {
  /**
   * Called by the injection component once per fragment instance to fill its injected fields.
   */
  void injectSectionFragment(SectionFragment sectionFragment);
}
