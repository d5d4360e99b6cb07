/*
 * Gets the AthleteApplication through the host activity, returning null when the fragment has no
 * activity or the activity lookup yields null.
 */
package com.talsatec.athlete.utility

import androidx.fragment.app.Fragment
import com.talsatec.athlete.AthleteApplication

@Deprecated(
    message = "Only to be used for compatibility with legacy Application access",
    replaceWith = ReplaceWith("DI to inject Application at call site")
)
fun Fragment.athleteApplication(): AthleteApplication? {
    return this.activity?.athleteApplication()
}
