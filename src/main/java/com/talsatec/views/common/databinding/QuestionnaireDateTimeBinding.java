/*
 * Binds the questionnaire date-time layout, whose single bound child is a DateTimeSelector. The
 * layout is inflated into a required parent, which also becomes the binding's root.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;
import com.talsatec.views.common.timeselector.DateTimeSelector;

public final class QuestionnaireDateTimeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DateTimeSelector dateTimeSelector;

    private QuestionnaireDateTimeBinding(@NonNull View rootView,
            @NonNull DateTimeSelector dateTimeSelector) {
        this.rootView = rootView;
        this.dateTimeSelector = dateTimeSelector;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent throws immediately, since inflate here always attaches the layout to a
        // container.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are added to parent, and bind then searches parent for the selector.
        inflater.inflate(R.layout.questionnaire_date_time, parent);
        return bind(parent);
    }

    @NonNull
    public static QuestionnaireDateTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // dateTimeSelector is the only lookup, so it is the only one that can send control to the
        // exception below.
        missingId: {
            id = R.id.dateTimeSelector;
            DateTimeSelector dateTimeSelector = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeSelector == null) {
                break missingId;
            }

            // The root is kept as a plain View, so any container type works.
            return new QuestionnaireDateTimeBinding(rootView, dateTimeSelector);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
