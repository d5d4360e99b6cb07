/*
 * Binds the activity_main layout and exposes only its ConstraintLayout root, with no child views.
 * Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talsatec.views.common.R;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityMainBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false and calling addView separately lets viewGroup supply layout params while
        // the caller decides whether to attach. With attachToParent true and a null viewGroup,
        // addView throws.
        View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View view) {
        if (view != null) {
            // The cast throws ClassCastException if the view is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
