package com.talsatec.feature.forms.ui.fragment;

/**
 * Interface which defines the binding for the generated Fragment injector.
 */
public interface MenuFragment_GeneratedInjector {
  /**
   * Called by the injection component once per fragment instance to fill its injected fields.
   */
  void injectMenuFragment(MenuFragment menuFragment);
}
