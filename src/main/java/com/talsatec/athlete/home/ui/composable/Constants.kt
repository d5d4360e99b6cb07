/*
 * Layout weights for the today calendar; placed side by side, 0.2 against 1 splits the width 1:5.
 */
package com.talsatec.athlete.home.ui.composable

internal object Constants {
    const val TODAY_CALENDAR_DATE_COLUMN_WEIGHT = 0.2f
    const val TODAY_CALENDAR_EVENTS_COLUMN_WEIGHT = 1f
}
