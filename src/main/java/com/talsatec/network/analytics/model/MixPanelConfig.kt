package com.talsatec.network.analytics.model

/**
 * The properties needed to configure Mixpanel
 * @param appName e.g, "Chow"
 * @param enableLogging do you want to enable debugging payloads to your logger
 */
data class MixPanelConfig(val appName: String, val enableLogging: Boolean)
