/*
 * Pairs a fractional displacement value with a whole-number force value.
 */
package com.talsatec.feature.forms.data.network.model

data class KtAnswer(
    val displacement: Double,
    val force: Int,
)
