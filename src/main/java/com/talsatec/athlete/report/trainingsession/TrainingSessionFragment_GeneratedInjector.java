/*
 * Hilt entry point in the fragment component that injects the fields of a TrainingSessionFragment.
 */
package com.talsatec.athlete.report.trainingsession;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrainingSessionFragment_GeneratedInjector {
  void injectTrainingSessionFragment(TrainingSessionFragment trainingSessionFragment);
}
