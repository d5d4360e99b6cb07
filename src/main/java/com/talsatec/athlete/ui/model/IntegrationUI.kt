/*
 * Holds one integration for display; sourceName defaults to its name.
 */
package com.talsatec.athlete.ui.model

data class IntegrationUI(val id: Long, val name: String, val redirectURL: String?, val isAuthenticated: Boolean, val sourceName: String = name)
