/*
 * Closed set of date format pattern strings, one per object.
 */
package com.talsatec.views.templateui.model

sealed class DatePattern(val pattern: String) {

    object MonthYear: DatePattern("MMM yyyy")
    /**
     * Quotes make the comma and space literal text.
     */
    object MonthDayYear: DatePattern("MMMM dd', 'yyyy")
}
