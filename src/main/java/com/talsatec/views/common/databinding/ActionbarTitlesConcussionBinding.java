/*
 * Gives typed access to the title and subtitle TextViews of the actionbar_titles_concussion
 * layout, whose root is a RelativeLayout. inflate builds the tree detached, attaches it to the
 * parent if asked, then calls bind. bind looks up each child by id and fails with an exception if
 * either one is absent.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class ActionbarTitlesConcussionBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView actionbarSubtitle;
    public final TextView actionbarTitle;

    private ActionbarTitlesConcussionBinding(RelativeLayout rootView, TextView actionbarSubtitle, TextView actionbarTitle) {
        this.rootView = rootView;
        this.actionbarSubtitle = actionbarSubtitle;
        this.actionbarTitle = actionbarTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActionbarTitlesConcussionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionbarTitlesConcussionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.actionbar_titles_concussion, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActionbarTitlesConcussionBinding bind(View view) {
        // missingId is set before each lookup so the exception names the id being searched for
        // when that lookup returns null. For example, if the subtitle is found but the title is
        // not, the message names actionbar_title.
        int missingId = R.id.actionbar_subtitle;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (subtitle != null) {
            missingId = R.id.actionbar_title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (title != null) {
                return new ActionbarTitlesConcussionBinding((RelativeLayout) view, subtitle, title);
            }
        }
        // Reached when either lookup fails. getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
