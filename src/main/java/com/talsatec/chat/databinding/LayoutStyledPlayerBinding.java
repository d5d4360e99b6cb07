/*
 * Wraps a layout whose root is itself an ExoPlayer StyledPlayerView and exposes it through both
 * getRoot and the styledPlayerView field. inflate inflates the layout and delegates to bind, which
 * does no child lookups and only checks for null and casts.
 */
package com.talsatec.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.talsatec.chat.R;

public final class LayoutStyledPlayerBinding implements ViewBinding {
  @NonNull
  private final StyledPlayerView rootView;

  @NonNull
  public final StyledPlayerView styledPlayerView;

  private LayoutStyledPlayerBinding(@NonNull StyledPlayerView rootView,
      @NonNull StyledPlayerView styledPlayerView) {
    this.rootView = rootView;
    this.styledPlayerView = styledPlayerView;
  }

  @Override
  @NonNull
  public StyledPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStyledPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStyledPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_styled_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStyledPlayerBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException, even though the parameter is
    // annotated non-null, because the annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same view. A root of any other type fails this cast with
    // ClassCastException.
    StyledPlayerView styledPlayerView = (StyledPlayerView) rootView;

    return new LayoutStyledPlayerBinding((StyledPlayerView) rootView, styledPlayerView);
  }
}
