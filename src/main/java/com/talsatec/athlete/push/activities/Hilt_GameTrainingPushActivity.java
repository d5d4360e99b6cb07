/*
 * Hooks dependency injection into the activity's lifecycle: the constructor registers a listener
 * that calls inject() once a context is available, and inject() fetches the activity's component
 * and passes this activity to its injector.
 */
package com.talsatec.athlete.push.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.talsatec.athlete.ui.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GameTrainingPushActivity extends BaseActivity {
  /**
   * Records that injection has started, so later calls to inject() return without injecting again.
   */
  private boolean injected = false;

  Hilt_GameTrainingPushActivity() {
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

  /**
   * Injects dependencies into this instance once a context is available.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the component lookup, so if the lookup or a cast throws, later
      // calls will not retry.
      injected = true;
      ((GameTrainingPushActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectGameTrainingPushActivity(UnsafeCasts.<GameTrainingPushActivity>unsafeCast(this));
    }
  }
}
