/*
 * A singleton wrapper that forwards tracked events to an injected IViewFirebaseAnalytics. Its
 * nested interfaces hold label, category and action string constants for callers to pass in.
 */
package com.talsatec.views.login.utility

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsManager @Inject constructor(private val analytics: IViewFirebaseAnalytics) {
    interface Labels {
        companion object {
            const val ORG_ID = "Organisation I.D."
        }
    }
    interface Categories {
        companion object {
            const val USER_ACTION = "UserAction_"
        }
    }
    interface Actions {
        companion object {
            /** Back pressed */
            const val BACK_PRESSED = "back_pressed"
            /** When the User presses 'Forgot Organisation Id' */
            const val FORGOT_ORG_ID_PRESSED = "forgot_organisation_id_pressed"
        }
    }

    /**
     * Passes all four arguments through unchanged; metadata is null when the caller omits it.
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String,
        metadata: HashMap<String, String>? = null,
    ) = analytics.trackEvent(category, action, label, metadata)
}
