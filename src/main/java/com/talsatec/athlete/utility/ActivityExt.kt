package com.talsatec.athlete.utility

import android.app.Activity
import android.util.Log
import com.talsatec.athlete.AthleteApplication
import timber.log.Timber

@Deprecated("Only to be used for compatibility with legacy Application access, prefer DI")
fun Activity.athleteApplication() =
    // Falls back to null when the application is not an AthleteApplication
    try {
        // A failed cast throws ClassCastException, caught below.
        application as AthleteApplication
    } catch (e: Exception) {
        // Logged as a wtf-level event because a different application class is not expected.
        Timber.wtf(Log.getStackTraceString(e))
        null
    }
