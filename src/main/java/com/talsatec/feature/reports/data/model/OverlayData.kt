/*
 * A single overlay entry holding one nullable value string.
 */
package com.talsatec.feature.reports.data.model

data class OverlayData(
    val value: String?
)
