/*
 * Typed access to an incoming media message item: author name, bubble, rounded image, play button,
 * time, read receipt tick and count, and a tail view, under a LinearLayout root. The layout may be
 * inflated here or bound from a view found elsewhere, as the message information screen does for
 * its included copy. bind checks nine child ids in order and throws a NullPointerException naming
 * the first absent one; the root itself is not looked up but cast.
 */
package com.talsatec.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.chat.R;
import com.rishabhharit.roundedimageview.RoundedImageView;

public final class ItemIncomingMediaMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout mainLayout;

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
   * Same object as rootView, produced by casting the root in bind, so this field and getRoot
   * always return the same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemIncomingMediaMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorNameTv, @NonNull LinearLayout bubble, @NonNull RoundedImageView image,
      @NonNull RelativeLayout mainLayout, @NonNull TextView messageTime,
      @NonNull View newMessageTail, @NonNull ImageView playButton,
      @NonNull TextView readReceiptCount, @NonNull ImageView readReceiptTick,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.authorNameTv = authorNameTv;
    this.bubble = bubble;
    this.image = image;
    this.mainLayout = mainLayout;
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
  public static ItemIncomingMediaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomingMediaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent gives layout parameters while the add stays optional;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_incoming_media_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomingMediaMessageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checked in this order, so with both bubble and image absent the error names bubble.
    missingId: {
      id = R.id.authorNameTv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.bubble;
      LinearLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      // The id constant is read from a library's R class rather than the app's; the lookup
      // compares only the integer, so the layout's image view must carry the id value this
      // constant holds.
      id = dev.jeziellago.compose.markdowntext.R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The same holds for messageTime, whose constant comes from the chat kit library's R class.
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

      // The id is play_button while the field is playButton, so a search of the layout for the
      // field name finds nothing.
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

      // The root is cast, not searched for, so a root other than a LinearLayout throws
      // ClassCastException here before the constructor runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemIncomingMediaMessageBinding((LinearLayout) rootView, authorNameTv, bubble,
          image, mainLayout, messageTime, newMessageTail, playButton, readReceiptCount,
          readReceiptTick, rootLayout);
    }
    // Reached only through a break, with id holding the first missing child, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
