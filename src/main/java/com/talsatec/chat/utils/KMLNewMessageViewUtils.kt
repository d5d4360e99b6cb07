/*
 * Sets up a TextView for the action bar from a string resource: a colour state list, 20sp text,
 * 30px right padding, and a disabled starting state so the state list's disabled colour applies.
 */
package com.talsatec.chat.utils

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.talsatec.chat.R

internal object KMLNewMessageViewUtils {

    fun TextView.configureActionBarTextView(context: Context, @StringRes text: Int) {
        setText(text)
        setTextColor(ContextCompat.getColorStateList(context, R.color.actionbar_textview_colour_states))
        textSize = 20f
        isEnabled = false
        setPadding(0, 0, 30, 0)
    }

}
