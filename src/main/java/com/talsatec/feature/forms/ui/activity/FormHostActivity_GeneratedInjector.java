/*
 * Declares one method that injects dependencies into a FormHostActivity.
 */
package com.talsatec.feature.forms.ui.activity;

public interface FormHostActivity_GeneratedInjector {
  void injectFormHostActivity(FormHostActivity formHostActivity);
}
