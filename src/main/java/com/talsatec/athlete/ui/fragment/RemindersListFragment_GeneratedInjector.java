/*
 * Declares the one method that fills a RemindersListFragment's injected fields.
 */
package com.talsatec.athlete.ui.fragment;

public interface RemindersListFragment_GeneratedInjector {
  void injectRemindersListFragment(RemindersListFragment remindersListFragment);
}
