/*
 * Injects PassActivity's own fields through PassActivity_GeneratedInjector once the activity's
 * context becomes available, on top of BaseActivity.
 */
package com.talsatec.athlete.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PassActivity extends BaseActivity {
  private boolean injected = false;

  /**
   * Only a no-argument constructor is offered, so this activity cannot pass a content layout id
   * upward.
   */
  Hilt_PassActivity() {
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
      ((PassActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectPassActivity(UnsafeCasts.<PassActivity>unsafeCast(this));
    }
  }
}
