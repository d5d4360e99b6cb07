/*
 * Suspending contract for fetching identity, users, player images and teams; MockTsoUserStore
 * fulfils it from bundled JSON files.
 */
package com.talsatec.network.tso.data.network

import com.talsatec.network.tso.data.network.model.TsoIdentity
import com.talsatec.network.tso.data.network.model.TsoPlayerImage
import com.talsatec.network.tso.data.network.model.TsoTeam
import com.talsatec.network.tso.data.network.model.TsoUser

interface ITsoUserStore {
    suspend fun getIdentity(): TsoIdentity
    suspend fun getUsers(ids: List<Long>): List<TsoUser>
    /**
     * The nullable return lets an implementation report that no user has this id.
     */
    suspend fun getUser(id: Long): TsoUser?
    suspend fun getPlayerImages(ids: List<Long>): List<TsoPlayerImage>
    suspend fun getTeams(): List<TsoTeam>
}
