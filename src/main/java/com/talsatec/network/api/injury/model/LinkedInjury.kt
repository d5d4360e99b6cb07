/*
 * Holds one linked injury; only selected can change, and it starts false.
 */
package com.talsatec.network.api.injury.model

import java.io.Serializable

data class LinkedInjury(
    val id: String,
    val injury: String,
    val date: String,
    var selected: Boolean = false
): Serializable
