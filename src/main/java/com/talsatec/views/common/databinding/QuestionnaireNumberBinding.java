/*
 * Binds the questionnaire number layout, an EditText for the value and a description text, after
 * inflating it directly into a caller's parent. The parent becomes the binding root, and bind
 * checks both children before building the holder.
 */
package com.talsatec.views.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsatec.views.common.R;

public final class QuestionnaireNumberBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText editTextTextNumberValue;

    @NonNull
    public final TextView textViewNumberDescription;

    private QuestionnaireNumberBinding(@NonNull View rootView,
            @NonNull EditText editTextTextNumberValue,
            @NonNull TextView textViewNumberDescription) {
        this.rootView = rootView;
        this.editTextTextNumberValue = editTextTextNumberValue;
        this.textViewNumberDescription = textViewNumberDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireNumberBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front with a NullPointerException carrying the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a parent given, the two-argument inflate attaches the layout's views to it. The
        // return value is ignored because bind works on parent.
        inflater.inflate(R.layout.questionnaire_number, parent);
        return bind(parent);
    }

    @NonNull
    public static QuestionnaireNumberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The EditText is looked up before the description, and the first one not found is the ID
        // named in the exception.
        missingId: {
            id = R.id.editText_textNumberValue;
            EditText editTextTextNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (editTextTextNumberValue == null) {
                break missingId;
            }

            id = R.id.textView_numberDescription;
            TextView textViewNumberDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewNumberDescription == null) {
                break missingId;
            }

            return new QuestionnaireNumberBinding(rootView, editTextTextNumberValue,
                    textViewNumberDescription);
        }
        // getResourceName gives the readable resource name for the integer ID left from the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
