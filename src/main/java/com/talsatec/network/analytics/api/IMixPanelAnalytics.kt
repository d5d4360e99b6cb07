package com.talsatec.network.analytics.api

/**
 * This interface is responsible for exposing public Mixpanel Analytics APIs
 * to be utilized elsewhere
 */
interface IMixPanelAnalytics {

    /**
     * Set the user identifier so that when [trackEvent] is invoked it can be attached to that user
     */
    fun identify(id: String)

    /**
     * Associates a [trackEvent] call with [eventName] that can be viewed in the Mixpanel dashboard
     */
    fun trackEvent(eventName: String, properties: Map<String, Any?>)

    /**
     * Resets the saved identifier reference from [identify] invocation
     */
    fun reset()

    /**
     * Push all local tracked events to analytics backend
     */
    fun pushAllUpdates()

}
