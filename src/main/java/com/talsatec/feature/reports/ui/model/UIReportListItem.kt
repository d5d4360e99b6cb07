/*
 * Report list entry holding an id and a title string.
 */
package com.talsatec.feature.reports.ui.model

data class UIReportListItem(
    val id: String,
    val title: String
)
