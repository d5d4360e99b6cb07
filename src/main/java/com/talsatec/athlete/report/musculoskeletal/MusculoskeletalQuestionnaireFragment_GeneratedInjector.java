/*
 * Hilt entry point in the fragment component, through which the component fills the injected
 * fields of a MusculoskeletalQuestionnaireFragment.
 */
package com.talsatec.athlete.report.musculoskeletal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MusculoskeletalQuestionnaireFragment_GeneratedInjector {
  void injectMusculoskeletalQuestionnaireFragment(
      MusculoskeletalQuestionnaireFragment musculoskeletalQuestionnaireFragment);
}
