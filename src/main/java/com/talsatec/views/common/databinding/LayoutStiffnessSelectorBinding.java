/*
 * Binds the stiffness selector layout, whose only bound child is a text view under a
 * RelativeLayout root. Inflating goes through bind, which fails fast with a named error when that
 * text view is absent.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class LayoutStiffnessSelectorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bodyMapAilment;

    private LayoutStiffnessSelectorBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bodyMapAilment) {
        this.rootView = rootView;
        this.bodyMapAilment = bodyMapAilment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStiffnessSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned root is detached and the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStiffnessSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_stiffness_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStiffnessSelectorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // With one lookup, id can only be body_map_ailment when the block is left early.
        missingId: {
            id = R.id.body_map_ailment;
            TextView bodyMapAilment = ViewBindings.findChildViewById(rootView, id);
            if (bodyMapAilment == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws.
            return new LayoutStiffnessSelectorBinding((RelativeLayout) rootView, bodyMapAilment);
        }
        // The resource name turns the bare integer ID into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
