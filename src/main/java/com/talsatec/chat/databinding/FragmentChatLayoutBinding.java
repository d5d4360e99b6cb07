/*
 * Wraps the chat screen layout so its views can be reached as typed, non-null fields instead of
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated tree to bind. Both paths end in bind, which finds each required child
 * by id, stops at the first absent one and reports its resource name in a NullPointerException.
 * Once built, the object holds fixed final references and does no further lookups, so a view
 * swapped into the tree later is not reflected in its fields.
 */
package com.talsatec.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.chat.R;
import com.talsatec.views.common.forms.EmptyState;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class FragmentChatLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is typed as
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessageInput chatMessageInput;

  @NonNull
  public final EmptyState emptyState;

  @NonNull
  public final ProgressBar mediaUploadProgressBar;

  @NonNull
  public final MessagesList messageList;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView readOnlyTextView;

  @NonNull
  public final LinearLayout uploadProgressLayout;

  @NonNull
  public final TextView uploadProgressText;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null before calling it.
   */
  private FragmentChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MessageInput chatMessageInput, @NonNull EmptyState emptyState,
      @NonNull ProgressBar mediaUploadProgressBar, @NonNull MessagesList messageList,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView readOnlyTextView,
      @NonNull LinearLayout uploadProgressLayout, @NonNull TextView uploadProgressText,
      @NonNull View view) {
    this.rootView = rootView;
    this.chatMessageInput = chatMessageInput;
    this.emptyState = emptyState;
    this.mediaUploadProgressBar = mediaUploadProgressBar;
    this.messageList = messageList;
    this.progressBar = progressBar;
    this.readOnlyTextView = readOnlyTextView;
    this.uploadProgressLayout = uploadProgressLayout;
    this.uploadProgressText = uploadProgressText;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent still
    // supplies layout parameters for the root while the add happens separately below; passing true
    // with a null parent makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in this fixed order, so when several views are absent the first one in this
    // sequence is the one reported, and later ids are never searched.
    missingId: {
      id = R.id.chatMessageInput;
      MessageInput chatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.emptyState;
      EmptyState emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.mediaUploadProgressBar;
      ProgressBar mediaUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mediaUploadProgressBar == null) {
        break missingId;
      }

      id = R.id.messageList;
      MessagesList messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.readOnlyTextView;
      TextView readOnlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyTextView == null) {
        break missingId;
      }

      id = R.id.uploadProgressLayout;
      LinearLayout uploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressLayout == null) {
        break missingId;
      }

      id = R.id.uploadProgressText;
      TextView uploadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the cast throws ClassCastException
      // if the tree handed to bind has a root other than a RelativeLayout.
      return new FragmentChatLayoutBinding((RelativeLayout) rootView, chatMessageInput, emptyState,
          mediaUploadProgressBar, messageList, progressBar, readOnlyTextView, uploadProgressLayout,
          uploadProgressText, view);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message names
    // the view rather than printing a raw number; for example, a layout lacking the message input
    // fails here with the chatMessageInput name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
