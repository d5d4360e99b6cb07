/*
 * Binds the pass info layout, a LinearLayout with an avatar NetworkImageView, a name text and a
 * date text, to typed fields. inflate creates the view tree from the layout resource and hands it
 * to bind. bind resolves every child by ID and throws if one is absent; otherwise it returns a
 * holder whose fields and getRoot give direct access without further lookups.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;
import com.talsatec.views.common.interactiveimageview.NetworkImageView;

public final class LayoutPassInfoViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NetworkImageView passInfoAvatarImageView;

    @NonNull
    public final TextView passInfoNameTextView;

    @NonNull
    public final TextView passIntoDateTextView;

    private LayoutPassInfoViewBinding(@NonNull LinearLayout rootView,
            @NonNull NetworkImageView passInfoAvatarImageView,
            @NonNull TextView passInfoNameTextView, @NonNull TextView passIntoDateTextView) {
        this.rootView = rootView;
        this.passInfoAvatarImageView = passInfoAvatarImageView;
        this.passInfoNameTextView = passInfoNameTextView;
        this.passIntoDateTextView = passIntoDateTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPassInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the caller to place getRoot() in a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPassInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params here. The root is attached in the
        // next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_pass_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPassInfoViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups go avatar, name, then date. If the avatar and name are found but the date is
        // not, id holds pass_into_date_text_view when the break runs, and that name ends up in the
        // exception.
        missingId: {
            id = R.id.pass_info_avatar_image_view;
            NetworkImageView passInfoAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (passInfoAvatarImageView == null) {
                break missingId;
            }

            id = R.id.pass_info_name_text_view;
            TextView passInfoNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (passInfoNameTextView == null) {
                break missingId;
            }

            id = R.id.pass_into_date_text_view;
            TextView passIntoDateTextView = ViewBindings.findChildViewById(rootView, id);
            if (passIntoDateTextView == null) {
                break missingId;
            }

            // Casting fails with ClassCastException unless the inflated root is a LinearLayout.
            return new LayoutPassInfoViewBinding((LinearLayout) rootView, passInfoAvatarImageView,
                    passInfoNameTextView, passIntoDateTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
