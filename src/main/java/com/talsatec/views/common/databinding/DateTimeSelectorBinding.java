/*
 * Binds the date_time_selector layout by inflating its children straight into a parent the caller
 * must supply. The parent itself then becomes the binding's root. bind finds the two TextViews and
 * a spacing view by id and throws, naming the first id it cannot find.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class DateTimeSelectorBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whichever parent was passed to inflate or bind, not a
     * fixed layout root.
     */
    private final View rootView;

    public final TextView textViewDateTime;
    public final TextView textViewDateTimeMessage;
    public final View viewHorizontalSpacing;

    private DateTimeSelectorBinding(View rootView, TextView textViewDateTime, TextView textViewDateTimeMessage, View viewHorizontalSpacing) {
        this.rootView = rootView;
        this.textViewDateTime = textViewDateTime;
        this.textViewDateTimeMessage = textViewDateTimeMessage;
        this.viewHorizontalSpacing = viewHorizontalSpacing;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * There is no detached overload: this inflate call attaches the layout to viewGroup. A null
     * parent is therefore rejected up front with a NullPointerException naming parent.
     */
    public static DateTimeSelectorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.date_time_selector, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static DateTimeSelectorBinding bind(View view) {
        // Lookups run textView_dateTime, then textView_dateTimeMessage, then
        // view_horizontalSpacing. missingId tracks the current lookup so the message names the
        // first absent id.
        int missingId = R.id.textView_dateTime;
        TextView dateTime = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (dateTime != null) {
            missingId = R.id.textView_dateTimeMessage;
            TextView dateTimeMessage = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (dateTimeMessage != null) {
                missingId = R.id.view_horizontalSpacing;
                View horizontalSpacing = ViewBindings.findChildViewById(view, missingId);
                if (horizontalSpacing != null) {
                    // The passed view becomes the root as-is, without any cast.
                    return new DateTimeSelectorBinding(view, dateTime, dateTimeMessage, horizontalSpacing);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
