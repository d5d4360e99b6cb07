/*
 * Wraps the action_bar_spinner_dropdown_style layout, whose root is a single TextView, in a
 * ViewBinding so callers get typed access without findViewById. Both inflate overloads end in
 * bind, which casts the root and passes that same TextView into both fields.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.talsatec.views.common.R;

public final class ActionBarSpinnerDropdownStyleBinding implements ViewBinding {
    private final TextView rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    public final TextView text1;

    private ActionBarSpinnerDropdownStyleBinding(TextView rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override // androidx.viewbinding.ViewBinding
    public TextView getRoot() {
        return this.rootView;
    }

    public static ActionBarSpinnerDropdownStyleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionBarSpinnerDropdownStyleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false so viewGroup only supplies layout params, then
        // attaches with addView; when attachToParent is true, viewGroup must be non-null or
        // addView throws.
        View root = layoutInflater.inflate(R.layout.action_bar_spinner_dropdown_style, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActionBarSpinnerDropdownStyleBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new ActionBarSpinnerDropdownStyleBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
