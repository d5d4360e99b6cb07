/*
 * Declares the one method that fills a PassFragment's injected fields.
 */
package com.talsatec.athlete.ui.fragment;

public interface PassFragment_GeneratedInjector {
  void injectPassFragment(PassFragment passFragment);
}
