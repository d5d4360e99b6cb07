/*
 * Binds the submission success layout: a RelativeLayout root with a tick image, a button, a
 * LinearLayout and a TextView. inflate builds the tree unattached, adds it to the parent if asked,
 * and then calls bind. bind checks the four children in order. It builds the binding only when all
 * four are found, and otherwise throws, naming the first missing id.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

public final class FragmentSubmissionSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentSuccessTickIv;

  @NonNull
  public final Button fragmentSuccessUnderstandButton;

  /**
   * Found through R.id.fragment_success_waning_view. The reference in bind compiles only while the
   * layout id keeps that exact spelling.
   */
  @NonNull
  public final LinearLayout fragmentSuccessWaningView;

  @NonNull
  public final TextView fragmentSuccessWarningTextview;

  /**
   * Called only from bind, once all four views have been found.
   */
  private FragmentSubmissionSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentSuccessTickIv,
      @NonNull Button fragmentSuccessUnderstandButton,
      @NonNull LinearLayout fragmentSuccessWaningView,
      @NonNull TextView fragmentSuccessWarningTextview) {
    this.rootView = rootView;
    this.fragmentSuccessTickIv = fragmentSuccessTickIv;
    this.fragmentSuccessUnderstandButton = fragmentSuccessUnderstandButton;
    this.fragmentSuccessWaningView = fragmentSuccessWaningView;
    this.fragmentSuccessWarningTextview = fragmentSuccessWarningTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent true, the inflater does not attach the root. The parent is used
    // only for layout params here.
    View root = inflater.inflate(R.layout.fragment_submission_success, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmissionSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the tick image and button are found but the LinearLayout is not, id holds
    // R.id.fragment_success_waning_view on exit and the TextView lookup is skipped.
    missingId: {
      id = R.id.fragment_success_tick_iv;
      ImageView fragmentSuccessTickIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuccessTickIv == null) {
        break missingId;
      }

      id = R.id.fragment_success_understand_button;
      Button fragmentSuccessUnderstandButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuccessUnderstandButton == null) {
        break missingId;
      }

      id = R.id.fragment_success_waning_view;
      LinearLayout fragmentSuccessWaningView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuccessWaningView == null) {
        break missingId;
      }

      id = R.id.fragment_success_warning_textview;
      TextView fragmentSuccessWarningTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSuccessWarningTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentSubmissionSuccessBinding((RelativeLayout) rootView,
          fragmentSuccessTickIv, fragmentSuccessUnderstandButton, fragmentSuccessWaningView,
          fragmentSuccessWarningTextview);
    }
    // Reached only through a break. It resolves the pending id to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
