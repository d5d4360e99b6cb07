/*
 * Collects the views of the media player screen: a control container, a debug text view, the
 * StyledPlayerView, a track selection button and an included toolbar. The inflate methods create
 * the layout and pass the new root to bind. bind looks each child up by ID in order and stops at
 * the first missing one, throwing with its resource name. The toolbar is not stored as a bare view
 * but wrapped in its own ToolbarChatBinding, so the Toolbar is reached through toolbar.toolbar.
 */
package com.talsatec.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.talsatec.chat.R;

public final class MediaPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final Button selectTracksButton;

  /**
   * This is a nested binding for the included toolbar layout rather than a plain view reference.
   */
  @NonNull
  public final ToolbarChatBinding toolbar;

  private MediaPlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout controlsRoot,
      @NonNull TextView debugTextView, @NonNull StyledPlayerView playerView,
      @NonNull Button selectTracksButton, @NonNull ToolbarChatBinding toolbar) {
    this.rootView = rootView;
    this.controlsRoot = controlsRoot;
    this.debugTextView = debugTextView;
    this.playerView = playerView;
    this.selectTracksButton = selectTracksButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated screen layout. A true attachToParent then needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.controls_root;
      LinearLayout controlsRoot = ViewBindings.findChildViewById(rootView, id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // A view with this ID that is not a StyledPlayerView fails with ClassCastException instead
      // of the missing-view message.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.select_tracks_button;
      Button selectTracksButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTracksButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because ToolbarChatBinding.bind does its own cast
      // to Toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegating to ToolbarChatBinding.bind means a toolbar view that is not an androidx Toolbar
      // throws ClassCastException from there.
      ToolbarChatBinding binding_toolbar = ToolbarChatBinding.bind(toolbar);

      return new MediaPlayerBinding((LinearLayout) rootView, controlsRoot, debugTextView, playerView,
          selectTracksButton, binding_toolbar);
    }
    // id holds the first ID whose lookup failed. For example, with the controls and debug view
    // present but no player view, the message names player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
