package com.talsatec.views.login.utility

import java.util.HashMap

/**
 * A generic interface for all external analytics providers (Firebase, Mixpanel etc.) to adhere to,
 * required by the [AnalyticsManager]
 */
interface IViewFirebaseAnalytics {
    /**
     * Track an event with the given params specified directly in this method.
     * @param category The event category
     * @param action The event action
     * @param label The event label
     * @param metadata A HashMap containing the params and values to log.
     */
    fun trackEvent(category: String, action: String, label: String, metadata: HashMap<String, String>? = null)
}
