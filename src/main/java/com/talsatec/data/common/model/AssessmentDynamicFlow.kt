/*
 * Holds the single event of a dynamic flow, read by Gson from the event key.
 */
package com.talsatec.data.common.model

import java.io.Serializable

data class AssessmentDynamicFlow(
    val event: AssessmentEvent
) : Serializable
