/*
 * Immutable per-region endpoint bundle; its generated copy lets derived sets override single
 * fields.
 */
package com.talsatec.network.model

data class NetworkURL(
    val apiURL: String,
    val apiPhoneHomeURL: String,
    val apiResetPasswordURL: String,
    val apiGraphQLURL: String,
    val apiPrivacyURL: String,
    val launchDarklyKey: String
)
