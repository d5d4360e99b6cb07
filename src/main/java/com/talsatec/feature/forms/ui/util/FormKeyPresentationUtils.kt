/*
 * Reads the FormKey and the optional PrePopulateData that a screen was launched with, from an
 * activity's Intent or a fragment's arguments. Each reader uses the class-typed getter on API 33
 * and up and the deprecated untyped getter below that, under a fixed key.
 */
package com.talsatec.feature.forms.ui.util

import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.talsatec.feature.common.testing.ExcludeFromJacocoGeneratedReport
import com.talsatec.feature.forms.data.db.model.FormKey
import com.talsatec.feature.forms.data.db.model.PrePopulateData

fun AppCompatActivity.requireFormKeyFromIntent(): FormKey {
    // Both getters return null when the extra is missing. The key must match the one the value was
    // stored under.
    val formKey: FormKey? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("arg_form_key", FormKey::class.java)
    } else {
        @Suppress("DEPRECATION") intent.getParcelableExtra("arg_form_key")
    }
    // A missing key throws IllegalStateException with this message instead of returning null.
    return checkNotNull(formKey) { "FormKey must be in launch Intent, did you use Bundle creator?" }
}

fun Fragment.requireFormKeyFromArgs(): FormKey {
    // requireArguments throws IllegalStateException when the fragment has no arguments Bundle at
    // all.
    val formKey: FormKey? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        requireArguments().getParcelable("arg_form_key", FormKey::class.java)
    } else {
        @Suppress("DEPRECATION") requireArguments().getParcelable("arg_form_key")
    }
    return checkNotNull(formKey) { "FormKey must be in arguments, did you use Arguments creator?" }
}

/**
 * Pre-populate data is optional, so a missing extra yields null here instead of throwing.
 */
fun AppCompatActivity.requirePrepopulateDataFromIntent(): PrePopulateData? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getParcelableExtra("arg_prepopulate_data", PrePopulateData::class.java)
    } else {
        @Suppress("DEPRECATION") intent.getParcelableExtra("arg_prepopulate_data")
    }
}

@ExcludeFromJacocoGeneratedReport
fun Fragment.requirePrepopulateDataFromArgs(): PrePopulateData? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        requireArguments().getParcelable("arg_prepopulate_data", PrePopulateData::class.java)
    } else {
        @Suppress("DEPRECATION") requireArguments().getParcelable("arg_prepopulate_data")
    }
}
