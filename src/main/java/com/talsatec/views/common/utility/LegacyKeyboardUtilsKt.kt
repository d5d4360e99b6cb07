/*
 * Hides the soft keyboard for the focused view and returns the input method manager's result; with
 * no focused view a null token is passed.
 */
package com.talsatec.views.common.utility

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

fun Activity.legacyHideKeyboard(): Boolean {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val view = currentFocus
    return inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
}
