/*
 * Wraps the pass bottom layout, a RelativeLayout holding an icon image and two texts for status
 * and tear mark, in a typed holder. Both inflate methods build the view tree and pass it to bind,
 * which finds each child by ID and stores it in a public final field. getRoot then returns the
 * tree so it can be added to the screen.
 */
package com.talsatec.views.common.databinding;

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

import com.talsatec.views.common.R;

public final class LayoutPassBottomViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView passBottomIconImageView;

    @NonNull
    public final TextView passBottomStatusTextView;

    @NonNull
    public final TextView passBottomTearMark;

    private LayoutPassBottomViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView passBottomIconImageView, @NonNull TextView passBottomStatusTextView,
            @NonNull TextView passBottomTearMark) {
        this.rootView = rootView;
        this.passBottomIconImageView = passBottomIconImageView;
        this.passBottomStatusTextView = passBottomStatusTextView;
        this.passBottomTearMark = passBottomTearMark;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPassBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params, so
        // the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPassBottomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets parent shape the root's layout params without
        // adding it. addView then attaches the root only on request, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_pass_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPassBottomViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out with id still set to the ID just tried, so the error names
        // the first absent view in field order.
        missingId: {
            id = R.id.pass_bottom_icon_image_view;
            ImageView passBottomIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (passBottomIconImageView == null) {
                break missingId;
            }

            id = R.id.pass_bottom_status_text_view;
            TextView passBottomStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (passBottomStatusTextView == null) {
                break missingId;
            }

            id = R.id.pass_bottom_tear_mark;
            TextView passBottomTearMark = ViewBindings.findChildViewById(rootView, id);
            if (passBottomTearMark == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new LayoutPassBottomViewBinding((RelativeLayout) rootView,
                    passBottomIconImageView, passBottomStatusTextView, passBottomTearMark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
