/*
 * Holds one copy of each of four message item layouts, incoming and outgoing, text and media,
 * under a LinearLayout root, each wrapped in its own item binding. bind finds each included
 * layout's root view by id and passes it to that item binding's bind, so a single call builds the
 * whole nested set. A failure can come from either level: an absent include is reported here by
 * its id, while an include whose own children are missing throws from the nested bind, naming that
 * inner child instead.
 */
package com.talsatec.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.chat.R;

public final class FragmentMessageInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose views all live inside this tree; its getRoot is the view found under the
   * incomingMediaLayout id, so changes through it show on this screen.
   */
  @NonNull
  public final ItemIncomingMediaMessageBinding incomingMediaLayout;

  @NonNull
  public final ItemIncomingTextMessageViewHolderBinding incomingTextLayout;

  @NonNull
  public final ItemOutgoingMediaMessageBinding outgoingMediaLayout;

  @NonNull
  public final ItemOutgoingTextMessageViewHolderBinding outgoingTextLayout;

  /**
   * Private; only bind supplies the four nested bindings, each already fully resolved.
   */
  private FragmentMessageInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ItemIncomingMediaMessageBinding incomingMediaLayout,
      @NonNull ItemIncomingTextMessageViewHolderBinding incomingTextLayout,
      @NonNull ItemOutgoingMediaMessageBinding outgoingMediaLayout,
      @NonNull ItemOutgoingTextMessageViewHolderBinding outgoingTextLayout) {
    this.rootView = rootView;
    this.incomingMediaLayout = incomingMediaLayout;
    this.incomingTextLayout = incomingTextLayout;
    this.outgoingMediaLayout = outgoingMediaLayout;
    this.outgoingTextLayout = outgoingTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent gives layout parameters, then added only on request; a
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_message_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageInformationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups and nested binds alternate, so a broken include stops the method before the later
    // includes are even searched.
    missingId: {
      id = R.id.incomingMediaLayout;
      View incomingMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingMediaLayout == null) {
        break missingId;
      }
      // The nested bind expects the found view to be that item layout's root; it casts the view
      // and searches beneath it, failing if the include holds a different layout.
      ItemIncomingMediaMessageBinding binding_incomingMediaLayout = ItemIncomingMediaMessageBinding.bind(incomingMediaLayout);

      id = R.id.incomingTextLayout;
      View incomingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingTextLayout == null) {
        break missingId;
      }
      ItemIncomingTextMessageViewHolderBinding binding_incomingTextLayout = ItemIncomingTextMessageViewHolderBinding.bind(incomingTextLayout);

      id = R.id.outgoingMediaLayout;
      View outgoingMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (outgoingMediaLayout == null) {
        break missingId;
      }
      ItemOutgoingMediaMessageBinding binding_outgoingMediaLayout = ItemOutgoingMediaMessageBinding.bind(outgoingMediaLayout);

      id = R.id.outgoingTextLayout;
      View outgoingTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (outgoingTextLayout == null) {
        break missingId;
      }
      ItemOutgoingTextMessageViewHolderBinding binding_outgoingTextLayout = ItemOutgoingTextMessageViewHolderBinding.bind(outgoingTextLayout);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentMessageInformationBinding((LinearLayout) rootView,
          binding_incomingMediaLayout, binding_incomingTextLayout, binding_outgoingMediaLayout,
          binding_outgoingTextLayout);
    }
    // Only absent include ids reach this line; missing views inside an include have already thrown
    // from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
