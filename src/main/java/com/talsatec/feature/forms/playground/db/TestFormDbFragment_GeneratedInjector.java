/*
 * Declares one method that injects dependencies into a TestFormDbFragment.
 */
package com.talsatec.feature.forms.playground.db;

public interface TestFormDbFragment_GeneratedInjector {
  void injectTestFormDbFragment(TestFormDbFragment testFormDbFragment);
}
