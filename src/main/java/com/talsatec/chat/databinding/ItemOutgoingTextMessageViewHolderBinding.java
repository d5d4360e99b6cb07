/*
 * Holds direct references to the views of the outgoing text message item layout, so callers avoid
 * repeated lookups. A caller either inflates the layout with one of the inflate methods, which
 * pass the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * each child by ID in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. Otherwise it builds an immutable holder. The root is both the private
 * rootView returned by getRoot and the public rootLayout field.
 */
package com.talsatec.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.chat.R;

public final class ItemOutgoingTextMessageViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final ImageButton mediaAction;

  @NonNull
  public final LinearLayout messageContentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final View newMessageTail;

  @NonNull
  public final TextView readReceiptCount;

  @NonNull
  public final ImageView readReceiptTick;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemOutgoingTextMessageViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull ImageButton mediaAction,
      @NonNull LinearLayout messageContentLayout, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull View newMessageTail, @NonNull TextView readReceiptCount,
      @NonNull ImageView readReceiptTick, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.mediaAction = mediaAction;
    this.messageContentLayout = messageContentLayout;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.newMessageTail = newMessageTail;
    this.readReceiptCount = readReceiptCount;
    this.readReceiptTick = readReceiptTick;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutgoingTextMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingTextMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent instead of the inflated view.
    // Passing false keeps root pointing at the item layout that bind expects, while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_outgoing_text_message_view_holder, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingTextMessageViewHolderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bubble;
      // findChildViewById searches the descendants of rootView. A view of the wrong type under
      // this ID fails the implicit cast with ClassCastException instead of taking the missing-view
      // branch.
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.mediaAction;
      ImageButton mediaAction = ViewBindings.findChildViewById(rootView, id);
      if (mediaAction == null) {
        break missingId;
      }

      id = R.id.messageContentLayout;
      LinearLayout messageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageContentLayout == null) {
        break missingId;
      }

      // messageText and messageTime use IDs from the chatkit library's resources rather than the
      // app's, so the layout has to declare those views with the library IDs.
      id = com.stfalcon.chatkit.R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.stfalcon.chatkit.R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.newMessageTail;
      View newMessageTail = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTail == null) {
        break missingId;
      }

      id = R.id.readReceiptCount;
      TextView readReceiptCount = ViewBindings.findChildViewById(rootView, id);
      if (readReceiptCount == null) {
        break missingId;
      }

      id = R.id.readReceiptTick;
      ImageView readReceiptTick = ViewBindings.findChildViewById(rootView, id);
      if (readReceiptTick == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so it is not searched for. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemOutgoingTextMessageViewHolderBinding((LinearLayout) rootView, bubble,
          mediaAction, messageContentLayout, messageText, messageTime, newMessageTail,
          readReceiptCount, readReceiptTick, rootLayout);
    }
    // This is reached only by a break, so id holds the first ID whose lookup returned null. For
    // example, with bubble present but mediaAction absent, the message names mediaAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
