/*
 * Entry point in the activity-scoped Hilt component through which a PassActivity gets its fields
 * injected.
 */
package com.talsatec.athlete.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PassActivity_GeneratedInjector {
  void injectPassActivity(PassActivity passActivity);
}
