package com.talsatec.views.login.model

/**
 * A simple data class representing the token and nonce returned in a login response.
 */
data class TokenNonce(val token: String, val nonce: String)
