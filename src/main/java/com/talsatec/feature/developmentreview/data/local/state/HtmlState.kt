/*
 * Carries HTML for display only, so abstractCopy returns the same state and toAnswer returns an
 * empty map.
 */
package com.talsatec.feature.developmentreview.data.local.state

data class HtmlState(
    override val displayInfo: DisplayInfo,
    override val value: Unit? = null,
) : BaseState<HtmlState.DisplayInfo, Unit?> {
    data class DisplayInfo(val html: String)
}
