/*
 * Holds a span as whole hours plus leftover minutes.
 */
package com.talsatec.views.common.timeselector.util

class Duration(val hours: Int, val minutes: Int) {
    /**
     * Matches only another Duration with equal hours and equal minutes; null or any other type
     * gives false.
     */
    override fun equals(mObject: Any?): Boolean {
        var result = false
        if (mObject != null && mObject is Duration) {
            val duration = mObject as Duration?
            if (duration!!.hours == this.hours && duration.minutes == this.minutes) result = true
        }
        return result
    }
}
