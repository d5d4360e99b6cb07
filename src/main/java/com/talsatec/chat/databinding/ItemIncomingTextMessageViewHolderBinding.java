/*
 * Typed access to an incoming text message item: bubble, author name, main and content layouts, a
 * media action button, text, time, read receipt tick and count, and a tail view, under a
 * LinearLayout root. It can be inflated on its own or bound from an included copy, as the message
 * information screen does. bind checks ten child ids in a fixed order and throws a
 * NullPointerException naming the first one absent; the root is cast rather than looked up and is
 * stored twice, as rootView and rootLayout.
 */
package com.talsatec.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.chat.R;

public final class ItemIncomingTextMessageViewHolderBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  /**
   * Bound from the underscore id chat_incoming_text_message_author_name_tv, not from an id
   * matching the field name.
   */
  @NonNull
  public final TextView chatIncomingTextMessageAuthorNameTv;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Typed as ImageButton, so the view under the mediaAction id must be an ImageButton or a
   * subclass for the typed field to be valid.
   */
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

  /**
   * Same object as rootView, produced by one cast in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private; bind is the only caller, after all ten lookups succeeded.
   */
  private ItemIncomingTextMessageViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView chatIncomingTextMessageAuthorNameTv,
      @NonNull RelativeLayout mainLayout, @NonNull ImageButton mediaAction,
      @NonNull LinearLayout messageContentLayout, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull View newMessageTail,
      @NonNull TextView readReceiptCount, @NonNull ImageView readReceiptTick,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chatIncomingTextMessageAuthorNameTv = chatIncomingTextMessageAuthorNameTv;
    this.mainLayout = mainLayout;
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
  public static ItemIncomingTextMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingTextMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent supplies layout parameters, then adds only on request;
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_incoming_text_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingTextMessageViewHolderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Order sets which id is reported: if both mediaAction and messageText are absent, the error
    // names mediaAction because it is checked first.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.chat_incoming_text_message_author_name_tv;
      TextView chatIncomingTextMessageAuthorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chatIncomingTextMessageAuthorNameTv == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      // messageText and the following messageTime use constants from the chat kit library's R
      // class; only the integer value is matched, so the layout's views must carry those exact
      // ids.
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

      // A root other than a LinearLayout throws ClassCastException here, after all child lookups
      // have already passed.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemIncomingTextMessageViewHolderBinding((LinearLayout) rootView, bubble,
          chatIncomingTextMessageAuthorNameTv, mainLayout, mediaAction, messageContentLayout,
          messageText, messageTime, newMessageTail, readReceiptCount, readReceiptTick, rootLayout);
    }
    // id still holds the constant from the failing check, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
