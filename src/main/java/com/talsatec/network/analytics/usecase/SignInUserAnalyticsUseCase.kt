/*
 * Ties later analytics events to a user by passing the given id to the analytics client's identify
 * call.
 */
package com.talsatec.network.analytics.usecase

import com.talsatec.network.analytics.api.IMixPanelAnalytics

import javax.inject.Inject

class SignInUserAnalyticsUseCase @Inject constructor(
    private val mixPanelAnalytics: IMixPanelAnalytics
) {

    operator fun invoke(id: String) {
        mixPanelAnalytics.identify(id)
    }
}
