/*
 * Id and name pair, Serializable so that TrainingSession can be serialized.
 */
package com.talsatec.data.common.model

import java.io.Serializable

data class Type(
    val id: Int,
    val name: String
) : Serializable
