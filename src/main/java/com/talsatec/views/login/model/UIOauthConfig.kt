/*
 * Holds the client id, issuer, organisation id and identity provider of one OAuth configuration.
 */
package com.talsatec.views.login.model

data class UIOauthConfig(val clientId: String, val issuer: String, val orgId: Int, val identityProvider: String)
