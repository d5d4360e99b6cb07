/*
 * Clears the analytics client's stored identity on log-out by delegating to its reset call.
 */
package com.talsatec.network.analytics.usecase

import com.talsatec.network.analytics.api.IMixPanelAnalytics

import javax.inject.Inject

class LogOutUserAnalyticsUseCase @Inject constructor(
    private val mixPanelAnalytics: IMixPanelAnalytics
) {

    operator fun invoke() {
        mixPanelAnalytics.reset()
    }
}
