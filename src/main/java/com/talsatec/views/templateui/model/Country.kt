/*
 * Holds one country's name, country code and phone dialing code.
 */
package com.talsatec.views.templateui.model

data class Country(
    val name: String,
    val countryCode: String,
    val phoneCode: String,
)
