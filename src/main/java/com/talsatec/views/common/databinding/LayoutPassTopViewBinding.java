/*
 * Holds typed references to the pass top layout's children, a plain gap view and a squad text,
 * under a RelativeLayout root. Inflation produces the tree, bind checks both IDs and builds the
 * holder, and callers use the fields and getRoot afterwards.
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

public final class LayoutPassTopViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View passHeaderGapView;

    @NonNull
    public final TextView passHeaderSquadTextView;

    private LayoutPassTopViewBinding(@NonNull RelativeLayout rootView,
            @NonNull View passHeaderGapView, @NonNull TextView passHeaderSquadTextView) {
        this.rootView = rootView;
        this.passHeaderGapView = passHeaderGapView;
        this.passHeaderSquadTextView = passHeaderSquadTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPassTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPassTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent, if any, only sets the root's layout params. The
        // explicit addView below attaches the root when asked, which then needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_pass_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPassTopViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A missing gap view or squad text jumps to the error below, with id naming whichever
        // lookup failed first.
        missingId: {
            id = R.id.pass_header_gap_view;
            // The gap view is bound as a plain View, so a view of any type with this ID satisfies
            // the lookup.
            View passHeaderGapView = ViewBindings.findChildViewById(rootView, id);
            if (passHeaderGapView == null) {
                break missingId;
            }

            id = R.id.pass_header_squad_text_view;
            TextView passHeaderSquadTextView = ViewBindings.findChildViewById(rootView, id);
            if (passHeaderSquadTextView == null) {
                break missingId;
            }

            // Only a RelativeLayout root passes this cast.
            return new LayoutPassTopViewBinding((RelativeLayout) rootView, passHeaderGapView,
                    passHeaderSquadTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
