/*
 * Declares the Retrofit endpoints for users, identity, player images and teams; all are suspend
 * GETs that return parsed models directly.
 */
package com.talsatec.network.tso.data.network

import com.talsatec.network.tso.data.network.model.TsoIdentity
import com.talsatec.network.tso.data.network.model.TsoPlayerImage
import com.talsatec.network.tso.data.network.model.TsoTeam
import com.talsatec.network.tso.data.network.model.TsoUser
import retrofit2.http.GET
import retrofit2.http.Query

interface TsoUserApi {
    @GET("/api/External/Users")
    suspend fun getUsers(@Query("\$filter") filter: String): List<TsoUser>

    @GET("/api/user/getidentity")
    suspend fun getIdentity(): TsoIdentity

    @GET("/api/External/v1.0/PlayerImages")
    suspend fun getPlayerImages(@Query("playerIds") playerIds: String): List<TsoPlayerImage>

    @GET("/api/External/v1.0/Teams")
    suspend fun getTeams(@Query("\$expand") expand: String = "Club"): List<TsoTeam>
}
