/*
 * Hilt injection for TrainingSessionFragment, replacing the inject() inherited through
 * LegacyQuestionnaireFragment and running at most once per instance.
 */
package com.talsatec.athlete.report.trainingsession;

import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrainingSessionFragment extends LegacyQuestionnaireFragment {
  private boolean injected = false;

  Hilt_TrainingSessionFragment() {
    super();
  }

  @Override
  protected void inject() {
    // The override skips super.inject(), so this flag alone guards against a second injection of
    // the same instance.
    if (!injected) {
      injected = true;
      ((TrainingSessionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectTrainingSessionFragment(UnsafeCasts.<TrainingSessionFragment>unsafeCast(this));
    }
  }
}
