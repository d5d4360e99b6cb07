/*
 * Hilt entry point installed in the activity component, through which that component injects a
 * MainNavBarHostActivity's members.
 */
package com.talsatec.athlete.home.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainNavBarHostActivity_GeneratedInjector {
  void injectMainNavBarHostActivity(MainNavBarHostActivity mainNavBarHostActivity);
}
