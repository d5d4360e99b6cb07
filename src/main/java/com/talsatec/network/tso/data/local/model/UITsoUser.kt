/*
 * Pairs a display name and optional avatar URL with a sealed identity whose variants carry
 * different kinds of id.
 */
package com.talsatec.network.tso.data.local.model

data class UITsoUser(
    val idType: IdType,
    val name: String,
    val avatarUrl: String?,
) {
    sealed class IdType(open val userId: Long?) {
        data class Staff(override val userId: Long?, val staffId: Long) : IdType(userId)
        data class Player(override val userId: Long?, val playerId: Long) : IdType(userId)

        /**
         * Only this variant makes userId non-null.
         */
        data class UserOnly(override val userId: Long) : IdType(userId)
    }
}
