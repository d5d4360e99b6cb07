package com.talsatec.network.analytics

/**
 * This object holds all the super properties that we assign to all
 * Mixpanel events (see: [MixPanelAnalytics])
 */
object MixPanelSuperProperties {

    /**
     * Registered once as a super property, so Mixpanel attaches it to every tracked event.
     */
    const val APP_NAME = "App Name"

}
