/*
 * Wraps the span-taking append of SpannableStringBuilder in a plain function and returns the
 * builder it was given.
 */
package com.talsatec.views.common

import android.text.SpannableStringBuilder

object SpannableCompat {
    /**
     * Delegates to SpannableStringBuilder's append with a span.
     */
    fun append(
        spannableStringBuilder: SpannableStringBuilder,
        text: CharSequence?,
        span: Any?,
        flags: Int,
    ): SpannableStringBuilder {
        return spannableStringBuilder.append(text, span, flags)
    }

}
