/*
 * Lets an enum expose a string id that parseEnum matches input against.
 */
package com.talsatec.feature.forms.data.network.model

interface EnumWithId {
    val id: String
}
