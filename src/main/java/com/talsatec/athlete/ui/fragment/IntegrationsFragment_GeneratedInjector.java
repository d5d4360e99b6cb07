/*
 * Declares the one method that fills an IntegrationsFragment's injected fields.
 */
package com.talsatec.athlete.ui.fragment;

public interface IntegrationsFragment_GeneratedInjector {
  void injectIntegrationsFragment(IntegrationsFragment integrationsFragment);
}
