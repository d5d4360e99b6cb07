/*
 * Declares the one method that fills a ReminderDetailFragment's injected fields.
 */
package com.talsatec.athlete.ui.fragment;

public interface ReminderDetailFragment_GeneratedInjector {
  void injectReminderDetailFragment(ReminderDetailFragment reminderDetailFragment);
}
