package com.talsatec.network.analytics.api

import com.talsatec.network.analytics.MixPanelSuperProperties
import com.talsatec.network.analytics.model.MixPanelConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject

/**
 * This class is responsible for exposing public Mixpanel Analytics APIs to be utilized elsewhere
 * @param mixPanelApi your entry reference to sending payloads to the analytics backend
 * @param mixPanelConfig your config relevant to the initialized [mixPanelApi]
 *
 * @see MixPanelConfig
 */
class MixPanelAnalytics @Inject constructor(
    private val mixPanelApi: MixpanelAPI,
    private val mixPanelConfig: MixPanelConfig
) : IMixPanelAnalytics {

    /**
     * Runs on construction, so logging and super properties are set before any event is tracked.
     */
    init {
        mixPanelApi.setEnableLogging(mixPanelConfig.enableLogging)

        // Adding in super properties support
        mixPanelApi.registerSuperPropertiesMap(
            mapOf(
                MixPanelSuperProperties.APP_NAME to mixPanelConfig.appName
            )
        )
    }

    override fun identify(id: String) = mixPanelApi.identify(id)

    /**
     * Super properties from init are merged into these properties by the Mixpanel SDK.
     */
    override fun trackEvent(eventName: String, properties: Map<String, Any?>) =
        mixPanelApi.trackMap(eventName, properties)

    /**
     * Clears the identify() id; the SDK reset also clears super properties, so APP_NAME is not
     * re-registered here.
     */
    override fun reset() = mixPanelApi.reset()

    /**
     * Sends queued events now instead of waiting for the SDK's batch interval.
     */
    override fun pushAllUpdates() = mixPanelApi.flush()

}
