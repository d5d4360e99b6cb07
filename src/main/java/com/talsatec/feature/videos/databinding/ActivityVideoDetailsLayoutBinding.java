/*
 * Binds the video details layout to typed view fields. A layout is inflated by either inflate
 * overload or passed in directly, then bind looks up six children by id in a fixed order and hands
 * them, with the root cast to ConstraintLayout, to the private constructor. The first child that
 * cannot be found stops the lookup and raises an exception naming that id.
 */
package com.talsatec.feature.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.feature.videos.R;

public final class ActivityVideoDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ComposeView mainComposeView;

  @NonNull
  public final FrameLayout playerFrameLayout;

  @NonNull
  public final LinearLayout videoLinearLayout;

  @NonNull
  public final ComposeView videoOverlayComposeView;

  @NonNull
  public final ComposeView videoThumbnailComposeView;

  /**
   * Only bind calls this, after every child has been found, so none of the fields is null.
   */
  private ActivityVideoDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ComposeView mainComposeView,
      @NonNull FrameLayout playerFrameLayout, @NonNull LinearLayout videoLinearLayout,
      @NonNull ComposeView videoOverlayComposeView,
      @NonNull ComposeView videoThumbnailComposeView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.mainComposeView = mainComposeView;
    this.playerFrameLayout = playerFrameLayout;
    this.videoLinearLayout = videoLinearLayout;
    this.videoOverlayComposeView = videoOverlayComposeView;
    this.videoThumbnailComposeView = videoThumbnailComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the new view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build layout parameters,
    // and attachToParent then adds the view by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the child that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_compose_view;
      ComposeView mainComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mainComposeView == null) {
        break missingId;
      }

      id = R.id.player_frame_layout;
      FrameLayout playerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerFrameLayout == null) {
        break missingId;
      }

      id = R.id.video_linear_layout;
      LinearLayout videoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_overlay_compose_view;
      ComposeView videoOverlayComposeView = ViewBindings.findChildViewById(rootView, id);
      if (videoOverlayComposeView == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_compose_view;
      ComposeView videoThumbnailComposeView = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailComposeView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityVideoDetailsLayoutBinding((ConstraintLayout) rootView, fragmentContainer,
          mainComposeView, playerFrameLayout, videoLinearLayout, videoOverlayComposeView,
          videoThumbnailComposeView);
    }
    // Resolves the id to its resource name, so the message shows the layout's id name rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
