/*
 * Adds ReportTypesFragment field injection to the inherited inject() hook: the first call reaches
 * the component through this instance's generatedComponent(), and the flag skips every later call.
 */
package com.talsatec.athlete.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportTypesFragment extends ParentFragment {
  private boolean injected = false;

  Hilt_ReportTypesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReportTypesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectReportTypesFragment(UnsafeCasts.<ReportTypesFragment>unsafeCast(this));
    }
  }
}
