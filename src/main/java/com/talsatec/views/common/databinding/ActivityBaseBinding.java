/*
 * Binds the activity_base layout: a LinearLayout root holding a FrameLayout container and an
 * included toolbar. bind wraps the toolbar in its own ToolbarMainBinding through that class's
 * bind. It resolves the children in order, fragmentContainer first and then fragment_toolbar.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class ActivityBaseBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout fragmentContainer;
    /**
     * A nested binding over the included toolbar view, not a View itself. It is built by
     * ToolbarMainBinding.bind from the view found under fragment_toolbar.
     */
    public final ToolbarMainBinding fragmentToolbar;

    private ActivityBaseBinding(LinearLayout rootView, FrameLayout fragmentContainer, ToolbarMainBinding fragmentToolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.fragmentToolbar = fragmentToolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_base, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityBaseBinding bind(View view) {
        View toolbarView;
        int missingId = R.id.fragmentContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
        // The assignment to missingId inside the condition runs only if the FrameLayout was found,
        // because && short-circuits. So the exception names fragmentContainer when that is missing
        // and fragment_toolbar otherwise.
        if (frameLayout != null && (toolbarView = ViewBindings.findChildViewById(view, (missingId = R.id.fragment_toolbar))) != null) {
            return new ActivityBaseBinding((LinearLayout) view, frameLayout, ToolbarMainBinding.bind(toolbarView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
