/*
 * Pairs a title with a subtitle string; being a data class, instances compare by value.
 */
package com.talsatec.feature.calendar.ui.model

data class TodayCalendarEvent(val title: String, val subtitle: String)
