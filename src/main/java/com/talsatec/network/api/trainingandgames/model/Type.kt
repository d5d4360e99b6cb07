/*
 * An id and name pair, Serializable so it can be written to a Bundle or stream.
 */
package com.talsatec.network.api.trainingandgames.model

import java.io.Serializable

data class Type(
    val id: Int,
    val name: String
) : Serializable
