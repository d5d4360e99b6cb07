/*
 * Inflates or wraps the fragment_submission_success layout and holds typed references to its
 * RelativeLayout root and four child views. Both inflate overloads build the tree and pass it to
 * bind. bind looks up the image, button, container and text view in that order, stops at the first
 * that is missing, and constructs the binding only when all four are found.
 */
package com.talsatec.views.common.databinding;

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

import com.talsatec.views.common.R;

public final class FragmentSubmissionSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentSuccessTickIv;

  @NonNull
  public final Button fragmentSuccessUnderstandButton;

  @NonNull
  public final LinearLayout fragmentSuccessWaningView;

  @NonNull
  public final TextView fragmentSuccessWarningTextview;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmissionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. parent serves only for layout parameters, and
    // attachment, if requested, is the addView below, which throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_submission_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmissionSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched, so the exception after this block reports
    // the first view not found. Example: if the button is absent, the message names
    // fragment_success_understand_button and neither the container nor the text view is searched.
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

      // The RelativeLayout cast runs only after all four lookups succeed, so a missing child is
      // reported before a root of the wrong type.
      return new FragmentSubmissionSuccessBinding((RelativeLayout) rootView, fragmentSuccessTickIv,
          fragmentSuccessUnderstandButton, fragmentSuccessWaningView,
          fragmentSuccessWarningTextview);
    }
    // Maps the numeric ID back to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
