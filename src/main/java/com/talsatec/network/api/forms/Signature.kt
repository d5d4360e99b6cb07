/*
 * Two constants, PLAYER and EXAMINER, that carry no tag, unlike the other enums.
 */
package com.talsatec.network.api.forms

enum class Signature {
    PLAYER,
    EXAMINER
}
