/*
 * Declares the one method that fills a BaseFragment's injected fields.
 */
package com.talsatec.athlete.ui.fragment;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
