/*
 * Inflates or wraps the fragment_privacy_policy layout and keeps typed references to its
 * RelativeLayout root and seven views beneath it. Both inflate overloads build the view tree and
 * pass it to bind, and callers holding an existing tree call bind directly. bind resolves each
 * child once, so the public final fields can be read later without further lookups. The
 * constructor is private and only bind calls it, after every lookup has succeeded, so no field of
 * a returned instance is null.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to RelativeLayout only after all lookups
   * pass, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button privacyFragmentAcceptButton;

  @NonNull
  public final LinearLayout privacyFragmentAcceptContainer;

  @NonNull
  public final TextView privacyFragmentAcceptTitleTV;

  @NonNull
  public final TextView privacyFragmentContentTV;

  @NonNull
  public final TextView privacyFragmentPolicyTitleTV;

  @NonNull
  public final ProgressBar privacyFragmentProgressBar;

  @NonNull
  public final View privacyFragmentSeparator;

  private FragmentPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button privacyFragmentAcceptButton,
      @NonNull LinearLayout privacyFragmentAcceptContainer,
      @NonNull TextView privacyFragmentAcceptTitleTV, @NonNull TextView privacyFragmentContentTV,
      @NonNull TextView privacyFragmentPolicyTitleTV,
      @NonNull ProgressBar privacyFragmentProgressBar, @NonNull View privacyFragmentSeparator) {
    this.rootView = rootView;
    this.privacyFragmentAcceptButton = privacyFragmentAcceptButton;
    this.privacyFragmentAcceptContainer = privacyFragmentAcceptContainer;
    this.privacyFragmentAcceptTitleTV = privacyFragmentAcceptTitleTV;
    this.privacyFragmentContentTV = privacyFragmentContentTV;
    this.privacyFragmentPolicyTitleTV = privacyFragmentPolicyTitleTV;
    this.privacyFragmentProgressBar = privacyFragmentProgressBar;
    this.privacyFragmentSeparator = privacyFragmentSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters from it.
    // attachToParent is always false here, so the inflater never attaches, and attachment is done
    // below with addView.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    // A true attachToParent with a null parent throws NullPointerException. Attachment happens
    // before bind, so if bind then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves it holding the
    // first ID not found, and later views are not searched. Example: if the content text view is
    // absent, three lookups succeed, id is R.id.privacyFragmentContentTV, and the last three are
    // skipped.
    missingId: {
      id = R.id.privacyFragmentAcceptButton;
      // Returns null when no view below rootView has this ID. The assignment casts the result to
      // Button, so a view of another type with this ID throws ClassCastException.
      Button privacyFragmentAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyFragmentAcceptButton == null) {
        break missingId;
      }

      id = R.id.privacyFragmentAcceptContainer;
      LinearLayout privacyFragmentAcceptContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyFragmentAcceptContainer == null) {
        break missingId;
      }

      id = R.id.privacyFragmentAcceptTitleTV;
      TextView privacyFragmentAcceptTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (privacyFragmentAcceptTitleTV == null) {
        break missingId;
      }

      id = R.id.privacyFragmentContentTV;
      TextView privacyFragmentContentTV = ViewBindings.findChildViewById(rootView, id);
      if (privacyFragmentContentTV == null) {
        break missingId;
      }

      id = R.id.privacyFragmentPolicyTitleTV;
      TextView privacyFragmentPolicyTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (privacyFragmentPolicyTitleTV == null) {
        break missingId;
      }

      id = R.id.privacyFragmentProgressBar;
      ProgressBar privacyFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (privacyFragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.privacyFragmentSeparator;
      View privacyFragmentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (privacyFragmentSeparator == null) {
        break missingId;
      }

      return new FragmentPrivacyPolicyBinding((RelativeLayout) rootView, privacyFragmentAcceptButton,
          privacyFragmentAcceptContainer, privacyFragmentAcceptTitleTV, privacyFragmentContentTV,
          privacyFragmentPolicyTitleTV, privacyFragmentProgressBar, privacyFragmentSeparator);
    }
    // Turns the integer ID into its package:type/entry name, such as
    // <package>:id/privacyFragmentContentTV, so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
