/*
 * Typed access to an outgoing media message item: bubble, rounded image, play button, time, read
 * receipt tick and count, and a tail view, under a LinearLayout root. It has no author name or
 * main layout, unlike the incoming media item, so bind checks seven ids rather than nine. As in
 * the other item bindings, inflate delegates to bind, which throws a NullPointerException naming
 * the first missing id, and the message information screen binds an included copy of it.
 */
package com.talsatec.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.chat.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ItemOutgoingMediaMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final View newMessageTail;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView readReceiptCount;

  @NonNull
  public final ImageView readReceiptTick;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private; instances come only from bind once every child has been found.
   */
  private ItemOutgoingMediaMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubble, @NonNull RoundedImageView image, @NonNull TextView messageTime,
      @NonNull View newMessageTail, @NonNull ImageView playButton,
      @NonNull TextView readReceiptCount, @NonNull ImageView readReceiptTick,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.messageTime = messageTime;
    this.newMessageTail = newMessageTail;
    this.playButton = playButton;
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
  public static ItemOutgoingMediaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutgoingMediaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent gives layout parameters; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_outgoing_media_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutgoingMediaMessageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checked in this order, so with both image and play_button absent the error names image.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // image and messageTime take their constants from library R classes; the lookup matches only
      // the integer, so the layout's views must carry those values.
      id = dev.jeziellago.compose.markdowntext.R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The id is play_button, which differs from the field name playButton.
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemOutgoingMediaMessageBinding((LinearLayout) rootView, bubble, image, messageTime,
          newMessageTail, playButton, readReceiptCount, readReceiptTick, rootLayout);
    }
    // Runs only after a break, naming the id from the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
