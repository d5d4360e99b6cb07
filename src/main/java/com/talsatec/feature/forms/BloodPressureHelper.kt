package com.talsatec.feature.forms

import android.text.TextUtils

/*
This object checks if a string is a valid blood pressure value.
The function [isValidBloodPressure] accepts a non-empty, digits-only string with two digits,
or any string that contains three digits.
Otherwise, it returns false.
 */
object BloodPressureHelper {
    fun CharSequence.isValidBloodPressure(): Boolean {
        // Operator precedence makes the three-digit test stand alone, so "12/3" passes through it
        // while "1a" fails both branches; "" passes neither.
        return (this.isNotEmpty() && TextUtils.isDigitsOnly(this) && this.filter { it.isDigit() }.length == 2) ||
            this.filter { it.isDigit() }.length == 3
    }
}
