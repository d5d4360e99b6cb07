/*
 * A report's identifier and display name, both non-null strings.
 */
package com.talsatec.feature.reports.data.model

data class Report(
    val id: String,
    val name: String
)
