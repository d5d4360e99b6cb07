/*
 * Adds FragmentManager helpers that show a themed Material date picker reporting the picked date
 * through a callback, and that check whether a fragment tag is free.
 */
package com.talsatec.views.templateui.extension

import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.talsatec.views.templateui.R

internal const val POP_BACK_STACK_EXCLUSIVE = 0

fun FragmentManager.showMaterialDatePicker(
    dateInMilliseconds: Long?,
    tag: String,
    inputMode: Int = MaterialDatePicker.INPUT_MODE_CALENDAR,
    onDateSelected: (Long) -> Unit
) {
    // Preselects the given date, or today's UTC midnight in milliseconds when none is given.
    val materialDatePicker =
        MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.ThemeOverlay_App_MaterialCalendar)
            .setInputMode(inputMode)
            .also { builder ->
                dateInMilliseconds?.run(builder::setSelection)
                    ?: builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            }
            .build()
    // The callback runs only on positive-button confirmation and receives the selection in
    // milliseconds.
    materialDatePicker.addOnPositiveButtonClickListener { onDateSelected(it) }
    materialDatePicker.show(this, tag)
}

/**
 * True when no added or back-stack fragment carries this tag.
 */
fun FragmentManager.isFragmentNotExist(tag: String): Boolean =
    this.findFragmentByTag(tag) == null
