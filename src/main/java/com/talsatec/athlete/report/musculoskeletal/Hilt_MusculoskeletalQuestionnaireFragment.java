/*
 * Hilt injection for MusculoskeletalQuestionnaireFragment. It overrides the inject() inherited
 * through LegacyQuestionnaireFragment and runs at most once per instance.
 */
package com.talsatec.athlete.report.musculoskeletal;

import com.talsatec.athlete.report.forms.questionnairecommon.LegacyQuestionnaireFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MusculoskeletalQuestionnaireFragment extends LegacyQuestionnaireFragment {
  private boolean injected = false;

  Hilt_MusculoskeletalQuestionnaireFragment() {
    super();
  }

  @Override
  protected void inject() {
    // super.inject() is not called, so when inject() dispatches here only this injector runs, not
    // the LegacyQuestionnaireFragment one.
    if (!injected) {
      injected = true;
      ((MusculoskeletalQuestionnaireFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMusculoskeletalQuestionnaireFragment(UnsafeCasts.<MusculoskeletalQuestionnaireFragment>unsafeCast(this));
    }
  }
}
