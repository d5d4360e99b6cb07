/*
 * Gives each calendar-date element a fixed string test tag, read through tag. The sealed hierarchy
 * limits the tags to these seven objects.
 */
package com.talsatec.views.templateui.compose

/**
 * Being sealed, a when over these tags can be exhaustive without an else branch.
 */
internal sealed class CalendarDateTestTag(val tag: String) {
    object WithoutBorderError : CalendarDateTestTag("calendar_date_without_border_error")
    object WithBorderError : CalendarDateTestTag("calendar_date_with_border_error")
    object FromDateClick : CalendarDateTestTag("calendar_date_from_click")
    object ToDateClick : CalendarDateTestTag("calendar_date_to_click")
    object CalendarIcon : CalendarDateTestTag("calendar_date_calendar_icon")
    object SingleDateClick : CalendarDateTestTag("calendar_date_single_date_click")
    object Title : CalendarDateTestTag("calendar_date_title")
}
