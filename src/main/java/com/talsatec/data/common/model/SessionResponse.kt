/*
 * Envelope type holding one non-nullable Session and nothing else.
 */
package com.talsatec.data.common.model

data class SessionResponse(
        val session: Session
)
