/*
 * Hilt entry point installed in the activity component, through which that component injects a
 * MoreChildHostActivity's members.
 */
package com.talsatec.athlete.home.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoreChildHostActivity_GeneratedInjector {
  void injectMoreChildHostActivity(MoreChildHostActivity moreChildHostActivity);
}
