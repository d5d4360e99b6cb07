/*
 * Distinguishes the two kinds of signature, PLAYER and EXAMINER.
 */
package com.talsatec.feature.forms.data.network.model

enum class Signature {
    PLAYER,
    EXAMINER
}
