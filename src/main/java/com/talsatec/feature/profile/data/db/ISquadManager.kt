/*
 * Declares suspending operations to list squads, read or change the active squad, read the active
 * organisation id, and store an avatar URL or null.
 */
package com.talsatec.feature.profile.data.db

import com.talsatec.feature.profile.data.db.model.Squad

interface ISquadManager {
    suspend fun getSquads(): List<Squad>
    suspend fun getActiveSquad(): Int
    suspend fun setActiveSquad(squadId: Int): Boolean
    suspend fun getActiveOrganisation(): Int
    suspend fun setAvatarURL(url: String?)
}
