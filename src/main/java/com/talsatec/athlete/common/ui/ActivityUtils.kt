/*
 * Reports whether an activity's lifecycle has reached RESUMED, logging a Timber warning when it
 * has not unless the caller turns that off.
 */
package com.talsatec.athlete.common.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import timber.log.Timber

fun AppCompatActivity.isAtLeastResumed(logWarningIfFalse: Boolean = true): Boolean {
    val isAtLeastResumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    if (!isAtLeastResumed && logWarningIfFalse) {
        Timber.w("Activity is not at least resumed")
    }
    return isAtLeastResumed
}
