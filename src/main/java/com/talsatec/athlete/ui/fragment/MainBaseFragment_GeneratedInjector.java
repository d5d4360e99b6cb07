/*
 * Declares the one method that fills a MainBaseFragment's injected fields.
 */
package com.talsatec.athlete.ui.fragment;

public interface MainBaseFragment_GeneratedInjector {
  void injectMainBaseFragment(MainBaseFragment mainBaseFragment);
}
