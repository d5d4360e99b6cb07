/*
 * Entry point in the activity-scoped Hilt component that lets a RemindersListActivity instance
 * receive its injected fields.
 */
package com.talsatec.athlete.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemindersListActivity_GeneratedInjector {
  void injectRemindersListActivity(RemindersListActivity remindersListActivity);
}
