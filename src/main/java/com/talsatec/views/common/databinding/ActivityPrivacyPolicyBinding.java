/*
 * Binds the activity_privacy_policy layout, whose root is a FrameLayout and which exposes no other
 * views. The inflate overloads create the tree and hand it to bind. bind checks for null and
 * passes the cast root as both the root and activityPrivacyPolicyFrameLayout.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.talsatec.views.common.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView, so code that fills this container is placing content directly into
     * the layout's root.
     */
    public final FrameLayout activityPrivacyPolicyFrameLayout;

    private ActivityPrivacyPolicyBinding(FrameLayout rootView, FrameLayout activityPrivacyPolicyFrameLayout) {
        this.rootView = rootView;
        this.activityPrivacyPolicyFrameLayout = activityPrivacyPolicyFrameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so viewGroup only contributes layout params; addView attaches it when
        // requested and needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_privacy_policy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityPrivacyPolicyBinding bind(View view) {
        if (view != null) {
            // A view that is not a FrameLayout fails here with ClassCastException.
            FrameLayout frameLayout = (FrameLayout) view;
            return new ActivityPrivacyPolicyBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }
}
