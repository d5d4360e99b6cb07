/*
 * Holds fixed composable lambdas for the weekly calendar. Five render DayOfWeekComponent with
 * different combinations of date offset, selection and event flags, and one renders
 * WeekNamesComponent. Each lambda calls ComposeUtils.createLocalDateTime when it composes, so the
 * lambdas share no state and can be invoked in any order.
 */
package com.talsatec.views.calendar.ui.compose

import androidx.compose.runtime.Composable
import com.talsatec.views.calendar.utils.ComposeUtils

object CalendarWeeklyViewComposableSingletons {
    /**
     * This is the base case: the date is built from the same factory as today, and neither
     * selection nor events is set.
     */
    val lambda1: @Composable () -> Unit = {
        DayOfWeekComponent(
            today = ComposeUtils.createLocalDateTime(),
            date = ComposeUtils.createLocalDateTime(),
            hasEvents = false
        )
    }
    /**
     * minusDays(1) puts the date one day before today's value, so this is the only lambda whose
     * date is offset.
     */
    val lambda2: @Composable () -> Unit = {
        DayOfWeekComponent(
            today = ComposeUtils.createLocalDateTime(),
            date = ComposeUtils.createLocalDateTime().minusDays(1),
            hasEvents = false
        )
    }
    /**
     * Same dates as lambda1, so only hasEvents differs.
     */
    val lambda3: @Composable () -> Unit = {
        DayOfWeekComponent(
            today = ComposeUtils.createLocalDateTime(),
            date = ComposeUtils.createLocalDateTime(),
            hasEvents = true
        )
    }
    /**
     * Both dates are built on separate calls from the same factory; lambda4 and lambda5 differ
     * only in hasEvents.
     */
    val lambda4: @Composable () -> Unit = {
        DayOfWeekComponent(
            today = ComposeUtils.createLocalDateTime(),
            date = ComposeUtils.createLocalDateTime(),
            isSelected = true,
            hasEvents = false
        )
    }
    /**
     * This is the only lambda that sets both isSelected and hasEvents.
     */
    val lambda5: @Composable () -> Unit = {
        DayOfWeekComponent(
            today = ComposeUtils.createLocalDateTime(),
            date = ComposeUtils.createLocalDateTime(),
            isSelected = true,
            hasEvents = true
        )
    }
    /**
     * WeekNamesComponent is called with no arguments.
     */
    val lambda6: @Composable () -> Unit = { WeekNamesComponent() }
}
