/*
 * Hilt injection for LegacyQuestionnaireFragment through BaseFragment's inject() hook, performed
 * at most once per instance.
 */
package com.talsatec.athlete.report.forms.questionnairecommon;

import com.talsatec.athlete.ui.fragment.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LegacyQuestionnaireFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LegacyQuestionnaireFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The cast requires the runtime object to implement GeneratedComponentManagerHolder;
      // otherwise it throws ClassCastException.
      injected = true;
      ((LegacyQuestionnaireFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectLegacyQuestionnaireFragment(UnsafeCasts.<LegacyQuestionnaireFragment>unsafeCast(this));
    }
  }
}
