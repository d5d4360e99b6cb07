package com.talsatec.feature.forms

import androidx.core.util.PatternsCompat

/*
This object checks if a string is a valid email address.
The [isValidEmail] function checks if the string is not empty and matches the pattern of an email address.
The string must not be empty and must match the pattern of an email address.
Otherwise, it returns false.
 */
object EmailHelper {
    fun CharSequence.isValidEmail(): Boolean {
        // Empty input is rejected before the pattern is consulted.
        return (this.isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(this).matches())
    }
}
