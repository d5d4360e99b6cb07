/*
 * Immutable value holding auth and refresh tokens, expiresInSecs and a base URL.
 */
package com.talsatec.network.api.session.model

data class TsoAuth(
    val authToken: String,
    val refreshToken: String,
    val expiresInSecs: Long,
    val baseUrl: String,
)
