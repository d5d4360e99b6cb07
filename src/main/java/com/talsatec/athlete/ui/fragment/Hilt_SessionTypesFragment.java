/*
 * Fills in the inherited inject() hook for SessionTypesFragment: it reaches the component through
 * this instance's generatedComponent() and injects the fields once, skipping later calls.
 */
package com.talsatec.athlete.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SessionTypesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SessionTypesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SessionTypesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSessionTypesFragment(UnsafeCasts.<SessionTypesFragment>unsafeCast(this));
    }
  }
}
