/*
 * Gives typed access to the squad item's logo image, accessory icon and name text. Inflating
 * builds the tree and hands it to bind. bind looks up the three required children in a fixed order
 * and builds the binding only if all three are found; otherwise it throws, naming the first
 * missing ID. getRoot returns the RelativeLayout at the top of the tree.
 */
package com.talsatec.athlete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.athlete.R;

public final class LayoutSquadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSquadLogo;

  /**
   * Despite its name, this field holds an ImageView, matching the type the lookup in bind asks
   * for.
   */
  @NonNull
  public final ImageView textViewAccessoryIcon;

  @NonNull
  public final TextView textViewSquadName;

  private LayoutSquadItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSquadLogo, @NonNull ImageView textViewAccessoryIcon,
      @NonNull TextView textViewSquadName) {
    this.rootView = rootView;
    this.imageViewSquadLogo = imageViewSquadLogo;
    this.textViewAccessoryIcon = textViewAccessoryIcon;
    this.textViewSquadName = textViewSquadName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to resolve against, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent but not attached to it, so the caller decides through
    // attachToParent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_squad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is imageView_squadLogo, textView_accessory_icon, then textView_squadName.
    // If the logo and the name are both missing, the error reports imageView_squadLogo.
    missingId: {
      id = R.id.imageView_squadLogo;
      ImageView imageViewSquadLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSquadLogo == null) {
        break missingId;
      }

      id = R.id.textView_accessory_icon;
      ImageView textViewAccessoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccessoryIcon == null) {
        break missingId;
      }

      id = R.id.textView_squadName;
      TextView textViewSquadName = ViewBindings.findChildViewById(rootView, id);
      if (textViewSquadName == null) {
        break missingId;
      }

      return new LayoutSquadItemBinding((RelativeLayout) rootView, imageViewSquadLogo,
          textViewAccessoryIcon, textViewSquadName);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows the
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
