/*
 * Injects ReportsActivity's own fields through ReportsActivity_GeneratedInjector once the
 * activity's context becomes available, on top of BaseActivity.
 */
package com.talsatec.athlete.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportsActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Only a no-argument constructor exists here, so no content layout id can be passed up to
   * BaseActivity.
   */
  Hilt_ReportsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReportsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectReportsActivity(UnsafeCasts.<ReportsActivity>unsafeCast(this));
    }
  }
}
