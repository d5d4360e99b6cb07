/*
 * Binds the document-details activity layout to typed fields: its ConstraintLayout root, a
 * ComposeView for the top bar and a FragmentContainerView. inflate() builds the view tree and
 * delegates to bind(). bind() looks up both children by id and throws if either is absent, so a
 * binding returned from bind() has both fields set.
 */
package com.talsatec.feature.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.feature.documents.R;

public final class ActivityDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView docDetailsComposeTopBar;

  @NonNull
  public final FragmentContainerView docDetailsFragmentContainer;

  private ActivityDocumentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView docDetailsComposeTopBar,
      @NonNull FragmentContainerView docDetailsFragmentContainer) {
    this.rootView = rootView;
    this.docDetailsComposeTopBar = docDetailsComposeTopBar;
    this.docDetailsFragmentContainer = docDetailsFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching
    // happens explicitly below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.doc_details_compose_top_bar;
      ComposeView docDetailsComposeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (docDetailsComposeTopBar == null) {
        break missingId;
      }

      id = R.id.doc_details_fragment_container;
      FragmentContainerView docDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (docDetailsFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the view given to bind() is a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after both children were found.
      return new ActivityDocumentDetailsBinding((ConstraintLayout) rootView,
          docDetailsComposeTopBar, docDetailsFragmentContainer);
    }
    // This is reached only by a break, so id still holds the id whose lookup returned null.
    // getResourceName turns that id into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
