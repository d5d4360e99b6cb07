/*
 * Receives results from BaseResponseHandler: the success and error callbacks carry the request's
 * tag, and the unauthorized one carries none.
 */
package com.talsatec.network.api.base

interface BaseRequestListener {
    fun onRequestUnauthorized(unauthorizedResponse: String? = null)

    fun onRequestError(
        errorResponse: String? = null,
        errorCode: Int? = null,
        requestTag: String
    )

    fun onRequestSuccessful(
        response: String? = null,
        requestTag: String
    )
}
