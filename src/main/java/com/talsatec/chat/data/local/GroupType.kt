/*
 * Sealed set of two singleton group kinds, Squad and Staff, which allows exhaustive when checks.
 */
package com.talsatec.chat.data.local

sealed interface GroupType {
    object Squad : GroupType
    object Staff : GroupType
}
