/*
 * Gives typed access to the action_bar_spinner_style layout, whose root is one TextView. Each
 * inflate overload ends in bind, which checks the view for null and casts it, so the root and
 * actionBarSpinnerLabel are the same view.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talsatec.views.common.R;

public final class ActionBarSpinnerStyleBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * Identical to rootView; no child lookup takes place, so there is no separate label view.
     */
    public final TextView actionBarSpinnerLabel;

    private ActionBarSpinnerStyleBinding(TextView rootView, TextView actionBarSpinnerLabel) {
        this.rootView = rootView;
        this.actionBarSpinnerLabel = actionBarSpinnerLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ActionBarSpinnerStyleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarSpinnerStyleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating detached lets viewGroup provide layout params without adding the view, and
        // addView then attaches it only on request.
        View root = layoutInflater.inflate(R.layout.action_bar_spinner_style, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActionBarSpinnerStyleBinding bind(View view) {
        if (view != null) {
            // The cast throws ClassCastException if the view passed in is not a TextView.
            TextView textView = (TextView) view;
            return new ActionBarSpinnerStyleBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
