/*
 * Supplies the current moment, both as a Calendar and as epoch milliseconds.
 */
package com.talsatec.views.common.timeselector.util

import java.util.Calendar

interface CurrentTime {

    val currentCalendar: Calendar

    val currentTimeMillis: Long
}
