/*
 * Closed set of outcomes: Authorized carries a TsoAuth, NotAuthorized carries nothing, so a when
 * over it can be exhaustive.
 */
package com.talsatec.network.api.session.model

sealed class TsoAuthResult {
    data class Authorized(val tsoAuth: TsoAuth) : TsoAuthResult()
    object NotAuthorized : TsoAuthResult()
}
