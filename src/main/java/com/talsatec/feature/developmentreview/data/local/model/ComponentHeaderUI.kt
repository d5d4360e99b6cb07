/*
 * Heading text for a component, whose description may be absent.
 */
package com.talsatec.feature.developmentreview.data.local.model

data class ComponentHeaderUI(
    val title: String,
    val description: String? = null,
)
