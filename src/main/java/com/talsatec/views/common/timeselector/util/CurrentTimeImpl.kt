/*
 * Reads the system clock, building a fresh GregorianCalendar on every calendar read.
 */
package com.talsatec.views.common.timeselector.util

import java.util.Calendar
import java.util.GregorianCalendar

class CurrentTimeImpl : CurrentTime {

    override val currentTimeMillis: Long
        get() = System.currentTimeMillis()

    override val currentCalendar: Calendar
        get() = GregorianCalendar()
}
