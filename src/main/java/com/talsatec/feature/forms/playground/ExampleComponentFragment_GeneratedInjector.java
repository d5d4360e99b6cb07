/*
 * Declares one method that injects dependencies into an ExampleComponentFragment.
 */
package com.talsatec.feature.forms.playground;

public interface ExampleComponentFragment_GeneratedInjector {
  void injectExampleComponentFragment(ExampleComponentFragment exampleComponentFragment);
}
