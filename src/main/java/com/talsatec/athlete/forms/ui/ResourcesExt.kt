/*
 * Looks up a dimen resource, following references, and reads its stored data as a plain float.
 */
package com.talsatec.athlete.forms.ui

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.DimenRes

fun Resources.getFloatFromDimen(@DimenRes id: Int): Float = TypedValue().run {
    getValue(id, this, true)
    this.float
}
