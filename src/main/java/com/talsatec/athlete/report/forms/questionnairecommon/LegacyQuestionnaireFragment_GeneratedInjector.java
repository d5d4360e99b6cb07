/*
 * Hilt entry point, installed in the fragment component, through which the fragment's injected
 * fields, such as the feature flag and user managers, are filled.
 */
package com.talsatec.athlete.report.forms.questionnairecommon;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LegacyQuestionnaireFragment_GeneratedInjector {
  void injectLegacyQuestionnaireFragment(LegacyQuestionnaireFragment legacyQuestionnaireFragment);
}
